/*
 * The activity calls applySettings with fixed arguments before inflating its layout. applySettings
 * and resetState have empty bodies, so no setting is stored, and getCode returns one string for
 * any ratio and speed.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.8291202465850659, "nwuwdj", true, 0.6348342F);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_erksqhwt5);
    }

    public static void applySettings(double scale, String mode, boolean flag, float ratio) {
    }

    public static void resetState() {
    }

    public static String getCode(float ratio, float speed) {
        return "tkik";
    }
}
