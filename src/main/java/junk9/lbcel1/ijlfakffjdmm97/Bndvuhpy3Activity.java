/*
 * Presents one screen from its layout resource. onCreate calls getScale before inflating and
 * ignores the result. Every helper returns a fixed constant and reads none of its parameters.
 */
package junk9.lbcel1.ijlfakffjdmm97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bndvuhpy3Activity extends Activity {

    public static float getScale() {
        return 0.5550449f;
    }

    /**
     * Returns this value for any offset, window and label, null included, so different inputs
     * never produce different hashes.
     */
    public static long computeHash(float offset, long window, String label) {
        return -1551112815848664035L;
    }

    public static int computeIndex(int level, boolean alt) {
        return -2125576417;
    }

    public static float computeLevel(float total, int depth, long volume, long cap) {
        return 0.9694516f;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk9_lbcel1_ijlfakffjdmm97_activity_bndvuhpy3);
    }
}
