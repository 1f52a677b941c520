package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Efxlqn6Activity extends Activity {

    /**
     * Empty body; size is not kept.
     */
    public static void setDuration(long size) {}

    /**
     * Always true, so any threshold or prefix matches, null included.
     */
    public static boolean isMatch(long threshold, double spacing, double offset, String prefix) {
        return true;
    }

    public static long getStamp(float limit, int count, double delimiter, float capacity) {
        return -8400995216449574240L;
    }

    public static int getSlot(int quantity, boolean type) {
        return -525284885;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; the negative quantity is never read.
        getSlot(-210366722, false);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_efxlqn6);
    }
}
