package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdcxkvd2Activity extends Activity {

    /**
     * Always true, independent of every argument.
     */
    public static boolean isReady(long offset, String payload, long count, double tag) {
        return true;
    }

    /**
     * Constant result; the arguments, including factor, have no effect.
     */
    public static int getCount(double quantity, float depth, boolean factor) {
        return 57774272;
    }

    public static double getDelay(String channel, double size, int category) {
        return 0.5478292810824796D;
    }

    public static boolean isActive() {
        return false;
    }

    public static float getAlpha() {
        return 0.94068325F;
    }

    /**
     * Only sets the layout; none of the static methods above is called here.
     */
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_vdcxkvd2);
    }
}
