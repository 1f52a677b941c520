package junk9.srljo3.qtysnvrchrhc51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ioldrllyn0Activity extends Activity {

    /**
     * Always false, even for a null suffix, since no argument is read.
     */
    public static boolean isSupported(boolean priority, long speed, String suffix) {
        return false;
    }

    public static float getBias(long level, int distance) {
        return 0.63965774F;
    }

    public static boolean isAvailable(int category, boolean depth) {
        return true;
    }

    /**
     * Returns the same negative long for any rate.
     */
    public static long getBudget(double rate) {
        return -1185965276372162568L;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; placing it before setContentView has no effect.
        getBudget(0.7010531380649466D);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_srljo3_qtysnvrchrhc51_activity_ioldrllyn0);
    }
}
