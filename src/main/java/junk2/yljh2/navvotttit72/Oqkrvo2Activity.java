/*
 * Shows one layout. Before inflating it, onCreate passes fixed numbers to recordEvent, whose body
 * is empty, so nothing is stored or sent. The remaining static helpers answer with constants no
 * matter what they receive.
 */
package junk2.yljh2.navvotttit72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqkrvo2Activity extends Activity {
    public static void applyLimit(double limit, boolean enabled) {

    }

    public static boolean isSupported(String name) {
        return true;
    }

    public static boolean isReady(double value, boolean enabled, int count) {
        return true;
    }

    public static void recordEvent(int code, long timestamp, int flags) {

    }

    /**
     * The result does not depend on enabled, name or value, and a null name is accepted.
     */
    public static float computeScale(boolean enabled, String name, long value) {
        return 0.75862753f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-365418397, -8183858920664049441L, 826177149);
        setContentView(R.layout.junk2_yljh2_navvotttit72_activity_oqkrvo2);
    }
}
