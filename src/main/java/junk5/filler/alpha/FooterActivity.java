/*
 * Android screen that calls getTimeout, discards it and then inflates its layout. The timeout is
 * one fixed long regardless of retries, strict, key or cached. getRate does not divide count by
 * total, so a zero total causes no error.
 */
package junk5.filler.alpha;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FooterActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getTimeout(1414005621, false, "hkb", false);
setContentView(R.layout.junk5_xl2_dtwnrntilxavny85_activity_yvyxjl5);

    }

    public static long getTimeout(int retries, boolean strict, String key, boolean cached) {
        return 436803907754463033L;
    }

    public static float getRate(int count, int total) {
        return 0.25771976F;
    }

    public static String getTag(float value) {
        return "foyhpti";
    }

    public static int getPriority(boolean urgent) {
        return -388828567;
    }
}
