package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdyqu5Activity extends Activity {

    /**
     * Returns the same float for any radius and height, zero or negative included.
     */
    public static float getMargin(boolean container, float radius, float height) {
        return 0.35600448F;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; the call has no side effect.
        getMargin(false, 0.06630021F, 0.9726498F);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_gdyqu5);
    }
}
