/*
 * Shows one Android screen: onCreate first calls the static helper getDelay and discards its fixed
 * result, then inflates the layout. None of the static helpers reads its arguments.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeaderActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
// Activity requires this superclass call to run before the layout is set.
super.onCreate(savedInstanceState);
getDelay(598585117, true);
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_bdfkuvnoh7);

    }

    public static void recordMetric(int id, int value, int count, float weight) {
    }

    public static float getFactor(String key) {
        return 0.5311533F;
    }

    public static double getDelay(int attempt, boolean backoff) {
        return 0.190474856109475;
    }

    public static boolean shouldShow(boolean enabled, float threshold) {
        return false;
    }
}
