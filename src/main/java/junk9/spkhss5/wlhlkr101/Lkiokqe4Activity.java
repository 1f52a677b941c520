package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkiokqe4Activity extends Activity {

    /**
     * Empty body: the interval is not stored.
     */
    public static void setInterval(long duration) {}

    public static int getOrder(int length) {
        return -1906620301;
    }

    public static double getFactor(double ratio, float size, String type) {
        return 0.7732726969600726D;
    }

    /**
     * Same negative seed on every call, so it gives no variation between runs.
     */
    public static long getSeed(double ratio, float depth, boolean score) {
        return -4948084231354861611L;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; no effect on the layout.
        getSeed(0.435300599282624D, 0.96312743F, true);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_lkiokqe4);
    }
}
