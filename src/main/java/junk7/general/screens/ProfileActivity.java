/*
 * Shows a profile layout after an update call with an empty body, so the key, delta and expiry
 * passed in are not stored.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProfileActivity extends Activity {
    public static void updateProfileEntry(String key, int delta, long expiry) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProfileEntry("htxxgpkic", -472562331, 1650162622387784325L);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_lxpoxpmjf1);
    }
}
