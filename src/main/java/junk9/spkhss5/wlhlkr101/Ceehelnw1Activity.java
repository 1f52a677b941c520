package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceehelnw1Activity extends Activity {

    /**
     * Returns the same negative int whether tag is true or false.
     */
    public static int getMode(boolean tag) {
        return -474450984;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String getSuffix(boolean type, double range, double size, long duration) {
        return "dcjlb";
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_ceehelnw1);
        // Result discarded; runs after the layout is set and changes nothing.
        getMode(true);
    }
}
