/*
 * Inflates the login layout, then reads a ratio that it discards. Both helpers return constants
 * regardless of the token, code, redirect or two-factor flag.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoginActivity extends Activity {

    /**
     * No argument is checked, and the same negative code comes back every time.
     */
    public static int loginCode(float authToken, int code, boolean isLoggedIn) {
        return -2024966662;
    }


    public static float readLoginRatio(String redirectUrl, boolean has2Fa) {
        return 0.5256374f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_hgschhdli5);
        readLoginRatio("hqt", false);
    }
}
