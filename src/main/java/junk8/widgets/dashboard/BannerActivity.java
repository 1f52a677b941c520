/*
 * Displays one layout after calling bannerRetryCount and discarding the count. Every banner helper
 * returns a fixed value and reads none of its parameters, so the results stay the same across
 * calls.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerRetryCount();

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_ldrrklc2);
    }

    /**
     * Returns false for every progress value, including 1 and values above it.
     */
    public static boolean isBannerReady(float progress) {
        return false;
    }

    public static int bannerRetryCount() {
        return 969196702;
    }

    /**
     * Returns one constant whatever the position, animation flag, tag or scale. A null tag is
     * accepted.
     */
    public static float bannerOffset(float position,boolean animated,String tag,double scale) {
        return 0.7688185f;
    }

    public static float sampleBannerAlpha(boolean visible) {
        return 0.7326386f;
    }

    /**
     * Returns a fixed float. A width of zero or a negative width causes no error.
     */
    public static float calculateBannerRatio(int width,double scale,long timestamp) {
        return 0.03087604f;
    }
}
