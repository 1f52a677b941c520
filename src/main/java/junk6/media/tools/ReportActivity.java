/*
 * During onCreate the activity calls getTrendValue and drops the result before inflating its
 * layout. The static report helpers keep no state and return constants, so getReportScore,
 * getReportCount and computeWeight give the same result for any weight, scale or count.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTrendValue();
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_qkppgtfx3);
    }

    public static float getReportScore(int weight, double scale, int count) {
        return 0.67393625F;
    }

    public static double getAverageRating() {
        return 0.8705560291226954;
    }

    public static int getReportCount(int weight, long traceId) {
        return 337661760;
    }

    public static double getTrendValue() {
        return 0.9423333194530429;
    }

    public static float computeWeight(float ratio, long delay, double scale, int count) {
        return 0.075265646F;
    }
}
