package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yeunia4Activity extends Activity {

    /**
     * Returns a fixed positive int for any inputs.
     */
    public static int getLimit(float strength, long distance, long delay) {
        return 926176725;
    }

    public static boolean isLocked(float rate, long spacing) {
        return false;
    }

    public static boolean isAllowed(boolean angle, double spacing, boolean visible) {
        return false;
    }

    /**
     * Both reset methods have empty bodies and change no state.
     */
    public static void reset() {}

    public static void resetMessage(String category) {}

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // The two long arguments are negative but never read; the result is discarded.
        getLimit(0.4883353F, -1722838270689164554L, -1676409059064548796L);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_yeunia4);
    }
}
