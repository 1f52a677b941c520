/*
 * Sets the activity's layout after a sendMessage call with two fixed strings; the other static
 * methods are not reached from onCreate, and each returns a constant or nothing.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdrvwfaxq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("evxclgf", "doiwhi");
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_mdrvwfaxq3);
    }
    /**
     * Empty body; flag and event are not read.
     */
    public static void logEvent(boolean flag, String event) {
    }
    public static double estimateLoad(double load, long time) {
        return 0.5102255624014171;
    }
    public static float computeLevel(int level) {
        return 0.13303941F;
    }
    /**
     * Returns 0.6872461793831123 for any inputs, null strings included.
     */
    public static double calculateRate(String first, String second, float factor, boolean enabled) {
        return 0.6872461793831123;
    }
    /**
     * Empty body, so the call in onCreate sends nothing.
     */
    public static void sendMessage(String target, String message) {
    }

}
