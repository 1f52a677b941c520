/*
 * Creates the activity and shows its layout; neither static helper is called from onCreate.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bajxlfpt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_bajxlfpt0);
    }
    /**
     * Empty body, so the alpha argument has no effect.
     */
    public static void adjustAlpha(float alpha) {
    }
    /**
     * Returns 0.34177703F for any base, count and weight.
     */
    public static float scaleFactor(float base, int count, float weight) {
        return 0.34177703F;
    }

}
