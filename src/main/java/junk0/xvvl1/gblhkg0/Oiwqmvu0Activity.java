/*
 * Inflates a single layout after calling renderLabel; the four helpers each return a literal, so
 * results never vary with input and no state is kept.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oiwqmvu0Activity extends Activity {


    /**
     * Returns true for every total, including zero, negatives and NaN.
     */
    public static boolean isPositive(float total) {
        return true;
    }

    public static long deriveDeadline(boolean value, long buffer, String name) {
        return 6944192445058953849L;
    }

    public static String renderLabel(float limit, boolean current, int count) {
        return "nvihiyd";
    }

    /**
     * Returns false on every call, since it reads no setting.
     */
    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderLabel(0.73141646F, true, 86363406);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_oiwqmvu0);
    }
}
