/*
 * Android screen that calls computeAverage and then inflates its layout, ignoring the average. The
 * arithmetic helpers do no arithmetic: each returns one constant, so a count of zero causes no
 * division error. The class has no fields, so resetCounters has nothing to reset.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReportActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeAverage(0.13583832752345015, 5404579965289021462L, 1481605278, 0.89713556F);
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_oaxfsvfob6);

    }

    public static void resetCounters() {
    }

    public static double computeAverage(double total, long span, int count, float weight) {
        return 0.8459486107491959;
    }

    public static long toMillis(double seconds) {
        return -1487520137546917753L;
    }

    public static double computeTotal(int count, float weight, long span) {
        return 0.932836561744203;
    }
}
