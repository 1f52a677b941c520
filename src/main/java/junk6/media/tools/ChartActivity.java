/*
 * Chart activity that runs the empty static clearChartData hook on creation and then inflates its
 * layout. The three static getters return fixed constants and read none of their parameters.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChartActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any work added to clearChartData runs before the view
        // hierarchy exists.
        clearChartData();
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_cmkfblk6);
    }

    public static void clearChartData() {
    }

    public static double getAxisScale(int width, boolean strict, boolean dryRun) {
        return 0.8911058796351156;
    }

    public static float getLegendWidth(String flavor, String name, long seed, int tries) {
        return 0.41679823F;
    }

    public static float getGridSpacing(long traceId, float speed, int width) {
        return 0.49669653F;
    }
}
