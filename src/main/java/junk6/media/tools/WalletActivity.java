/*
 * On creation the activity calls getCurrencyCode, discards the string and inflates its layout. The
 * wallet helpers hold no state: isWalletLocked always returns false, even after lockWallet, whose
 * body is empty. The other getters return literals.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WalletActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCurrencyCode();
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_kuvlsjii4);
    }

    public static long getWalletBalance(String source, String timeZone, long amount) {
        return 3933743068532716466L;
    }

    public static String getCurrencyCode() {
        return "hukopacm";
    }

    public static boolean isWalletLocked(float ratio) {
        return false;
    }

    public static void lockWallet() {
    }

    public static String getAccountTag(long accountId, int width, boolean debug, long timeout) {
        return "bfdpuqd";
    }
}
