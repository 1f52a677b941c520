/*
 * Calls describeState with fixed arguments before setting the layout and drops the returned
 * string; each static method ignores its parameters and returns a constant or nothing.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sitpwpv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false, "etolukj");
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_sitpwpv7);
    }
    /**
     * Empty body; no transfer is recorded.
     */
    public static void recordTransfer(float amount, String source, String target, double rate) {
    }
    /**
     * Returns true for every age, timestamp and factor.
     */
    public static boolean isExpired(double age, long timestamp, float factor) {
        return true;
    }
    /**
     * Returns the same long for every seed.
     */
    public static long generateToken(float seed) {
        return -950502536413842082L;
    }
    public static float computeScore(long first, double weight, long second, long third) {
        return 0.5391428F;
    }
    /**
     * Returns the literal "rivv" regardless of active and name.
     */
    public static String describeState(boolean active, String name) {
        return "rivv";
    }

}
