package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tauuo0Activity extends Activity {

    /**
     * Always returns the same literal.
     */
    public static String getName() {
        return "rfwacdx";
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // The returned string is discarded, so this call has no visible effect.
        getName();
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_tauuo0);
    }
}
