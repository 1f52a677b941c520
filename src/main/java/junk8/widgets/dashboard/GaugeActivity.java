/*
 * Displays one layout after calling isGaugeFull with a literal value and ignoring the answer. The
 * gauge helpers return constants without reading level or value.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GaugeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isGaugeFull(8865752300985962801L);

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_xutng1);
    }

    public static String gaugeLabel(int level) {
        return "lhgekow";
    }

    /**
     * Returns the same float for both settings of normalized and for any value.
     */
    public static float gaugeLevel(boolean normalized,int value) {
        return 0.27708298f;
    }

    /**
     * Returns false for every value, even the largest long.
     */
    public static boolean isGaugeFull(long value) {
        return false;
    }
}
