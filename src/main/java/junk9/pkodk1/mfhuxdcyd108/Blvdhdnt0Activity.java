package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blvdhdnt0Activity extends Activity {

    /**
     * Always returns false; none of the four parameters is read.
     */
    public static boolean checkFlag(int count, String suffix, double distance, int delay) {
        return false;
    }

    public static String getLabel(boolean options, float limit, int offset) {
        return "snxthdd";
    }

    public static double scaleFactor(int length, boolean is3D) {
        return 0.23049524371674202D;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // The returned constant is discarded, and the call has no side effect, so its place before
        // setContentView changes nothing.
        getLabel(false, 0.47157317F, -1290359742);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_blvdhdnt0);
    }
}
