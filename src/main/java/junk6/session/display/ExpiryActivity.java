/*
 * On creation the activity calls computeExpiry, discards its result and then inflates its layout.
 * computeExpiry returns the same long for any strict flag or timeout, and getWelcomeMessage
 * returns one fixed string.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(true, -3945027381427047189L);
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_fljrqde6);
    }

    public static String getWelcomeMessage(long timeout) {
        return "vpxec";
    }

    public static long computeExpiry(boolean strict, long timeout) {
        return 5616546133333940839L;
    }
}
