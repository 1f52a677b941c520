/*
 * Android screen that inflates its layout first and only then calls logEvent. logEvent has an
 * empty body, so nothing is recorded. The other static helpers ignore their arguments and return
 * fixed values.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BannerActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_bgwrnkvd3);
logEvent(false, "gbcrihir", 0.5464875500616929);

    }

    public static void reset() {
    }

    /**
     * Any timestamp or key, including null, gives the same scale.
     */
    public static float computeScale(long timestamp, String key) {
        return 0.79778755F;
    }

    public static boolean isEnabled(boolean active, boolean forced, String key, float threshold) {
        return false;
    }

    public static void logEvent(boolean success, String name, double value) {
    }

    public static int getCode(double first, double second) {
        return 147533300;
    }
}
