package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqfqtcv3Activity extends Activity {

    /**
     * Always false whatever the arguments.
     */
    public static boolean isPaused(double index, boolean payload, float capacity) {
        return false;
    }

    public static float getLevel(double height, boolean offset, double distance) {
        return 0.38527352F;
    }

    public static double getRatio(long tag) {
        return 0.9589707517211336D;
    }

    public static float getSpeed(String type) {
        return 0.51695824F;
    }

    /**
     * Returns a fixed index not derived from direction; a null direction is accepted.
     */
    public static int getIndex(String direction) {
        return 909675443;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // The boolean result is discarded, so nothing in onCreate depends on it.
        isPaused(0.5057507570098365D, false, 0.03609407F);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_kqfqtcv3);
    }
}
