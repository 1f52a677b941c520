/*
 * Android screen that inflates its layout and then calls getProgress, discarding the result.
 * getProgress does not divide elapsed by total, so a zero total gives the same fixed value.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DashboardActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_psfdipsa0);
getProgress(2887243806244651779L, 0.3969046318775016);

    }

    public static double getProgress(long elapsed, double total) {
        return 0.979179807559142;
    }

    public static int getRetryCount(boolean strict) {
        return -1756127858;
    }

    public static boolean isReachable(float latitude, float longitude, double radius) {
        return false;
    }

    /**
     * The name is never read, so a null name causes no exception.
     */
    public static int getHeight(String name) {
        return 534445740;
    }
}
