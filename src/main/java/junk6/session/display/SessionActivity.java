/*
 * On creation the activity calls getSessionToken, discards the token and then inflates its layout.
 * The three static getters keep no state: the token and the attempt limit are literals, and
 * isReady always reports false.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SessionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionToken();
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_coriyvyi0);
    }

    public static String getSessionToken() {
        return "qcgcjpv";
    }

    public static int getMaxAttempts() {
        return 478634077;
    }

    public static boolean isReady() {
        return false;
    }
}
