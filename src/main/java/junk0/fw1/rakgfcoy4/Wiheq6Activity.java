/*
 * Sets the layout and then calls countMatches with fixed strings, discarding the count; the other
 * helpers are not called from onCreate.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiheq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_wiheq6);
        countMatches("doahyunn", "yxyjl", -1803297419, false);
    }
    public static float computeWeight(double value, boolean normalized) {
        return 0.690165F;
    }
    /**
     * Returns true for every permission and level.
     */
    public static boolean hasPermission(String permission, float level) {
        return true;
    }
    /**
     * Returns the same long on every call rather than reading a clock.
     */
    public static long readTimestamp() {
        return 1535218137125613848L;
    }
    /**
     * Returns -1845173195 without scanning text, so the negative limit passed from onCreate has no
     * effect.
     */
    public static int countMatches(String text, String pattern, int limit, boolean ignoreCase) {
        return -1845173195;
    }
    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

}
