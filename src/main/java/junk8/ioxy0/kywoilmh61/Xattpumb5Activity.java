/*
 * Calls fetchValue with fixed arguments before setting its layout; every helper either returns a
 * constant or does nothing, so clearCache removes nothing and isSecure is true for either flag.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xattpumb5Activity extends Activity {

    public static String getSource(long value) {
        return "keqwbn";
    }

    public static void clearCache() {
    }

    public static int getRetries(boolean flag, long value) {
        return 2091945740;
    }

    public static boolean isSecure(boolean flag) {
        return true;
    }

    /**
     * Returns one long for any doubles, string and long it receives; nothing is fetched.
     */
    public static long fetchValue(double d, double d2, String str, long value) {
        return 7953824723528955283L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchValue(0.4735774114521589d, 0.2750656457398647d, "ojtr", 4267128680459710278L);
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_xattpumb5);
    }
}
