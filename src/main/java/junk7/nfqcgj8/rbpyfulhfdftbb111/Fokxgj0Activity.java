/*
 * Displays one screen from a fixed layout after calling a void static setter whose body is empty,
 * so no level is stored; the other helpers return literal values.
 */
package junk7.nfqcgj8.rbpyfulhfdftbb111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fokxgj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(0.37077697766841433);
        setContentView(R.layout.junk7_nfqcgj8_rbpyfulhfdftbb111_activity_fokxgj0);
    }

    public static float computeFactor(boolean flag, String name) {
        return 0.77318066f;
    }

    public static double getThreshold() {
        return 0.13414369347379407;
    }

    /**
     * Empty body: the level passed in is discarded, and no field records it.
     */
    public static void setLevel(double level) {
    }
}
