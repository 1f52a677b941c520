/*
 * Android screen that calls isPremium before inflating its layout and discards the result, which
 * is always false. getTimestamp and getRatio return constants, and logEvent has an empty body, so
 * nothing is logged.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DetailActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isPremium();
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_skhuiifn4);

    }

    /**
     * The offset is not applied.
     */
    public static long getTimestamp(boolean local, float offset) {
        return -4802376337019541522L;
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isPremium() {
        return false;
    }

    public static double getRatio(float value) {
        return 0.587951773406718;
    }

    public static void logEvent(boolean success, int code, String name, boolean verbose) {
    }
}
