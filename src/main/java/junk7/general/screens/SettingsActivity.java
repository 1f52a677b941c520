/*
 * Looks up a settings key, discards it, then inflates the layout. The lookup returns one fixed
 * string whatever prefKey is, and the reset method does nothing.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingsActivity extends Activity {
    public static String settingsKey(String prefKey) { return "tkyaaso"; }
    public static void resetSettings() { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsKey("ycoaa");
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_kjwam6);
    }
}
