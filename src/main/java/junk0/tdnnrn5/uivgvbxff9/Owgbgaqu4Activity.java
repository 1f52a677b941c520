/*
 * Displays one layout after calling applyDelay; of the five static helpers, two have empty bodies
 * and three return constants, and none touches shared fields.
 */
package junk0.tdnnrn5.uivgvbxff9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owgbgaqu4Activity extends Activity {


    public static boolean isSaturated(int offset, double min) {
        return false;
    }

    /**
     * Has an empty body, so there are no counters for it to clear and no later call sees a change.
     */
    public static void resetCounters() {
    }

    public static double averageDelay() {
        return 0.3974650879860301;
    }

    public static int countRetries() {
        return -2009046430;
    }

    /**
     * Empty body: the state argument is accepted and dropped, so no delay takes place.
     */
    public static void applyDelay(long state) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(7081011371334774073L);
        setContentView(R.layout.junk0_tdnnrn5_uivgvbxff9_activity_owgbgaqu4);
    }
}
