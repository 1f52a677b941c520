/*
 * Calls deriveDelay and then sets its layout when created. All five helpers are static and return
 * float or long constants that do not change with their arguments. Values such as the budget or
 * the delay are therefore the same on every call.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfitwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long that comes back is not stored, so this call has no effect on the layout
        // inflated next.
        deriveDelay(0.8527662481757149, 0.5873144135265553, true);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_sfitwm2);
    }

    public static float deriveQuota(double value, double otherValue, int number) {
        return 0.456322F;
    }

    public static long deriveBudget(double value, long longValue) {
        return 8365798890336611836L;
    }

    public static float deriveSpan(long longValue, double value, boolean flag, float fraction) {
        return 0.023989558F;
    }

    /**
     * Returns the same long for every input, whether the flag is true or false.
     */
    public static long deriveDelay(double value, double otherValue, boolean flag) {
        return -1363617370765797707L;
    }

    public static float deriveBonus(long longValue, double value, int number, int otherNumber) {
        return 0.8432493F;
    }
}
