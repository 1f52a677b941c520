/*
 * Calls getRadius, which returns the same double for any float, and then sets the activity layout;
 * getHint likewise returns a fixed string.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oajavhkg2Activity extends Activity {

    public static double getRadius(float f) {
        return 0.4903569145009947d;
    }

    /**
     * A null string or any int and double gives the same result.
     */
    public static String getHint(int i, double d, String str) {
        return "gpskcemi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius(0.2560869f);
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_oajavhkg2);
    }
}
