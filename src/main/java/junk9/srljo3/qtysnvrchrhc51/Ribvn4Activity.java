package junk9.srljo3.qtysnvrchrhc51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ribvn4Activity extends Activity {

    /**
     * Returns a constant; capacity does not scale the result.
     */
    public static double getMultiplier(double capacity) {
        return 0.2756388409764634D;
    }

    public static boolean isDone(double delimiter, double threshold, int count) {
        return false;
    }

    /**
     * Empty body; brightness is not changed.
     */
    public static void setBrightness(float size, double depth) {}

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; isDone is always false here.
        isDone(0.4116803529889268D, 0.29291472899584947D, 1873319114);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_srljo3_qtysnvrchrhc51_activity_ribvn4);
    }
}
