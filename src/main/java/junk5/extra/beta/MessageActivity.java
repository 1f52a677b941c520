/*
 * Android screen whose onCreate calls getSeed, discards the result and then inflates its layout.
 * getSeed, getMultiplier and formatRange each return one fixed value and ignore every argument.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MessageActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getSeed(0.6818611804128959, "dvxqhs", 928237310);
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_cjbvhlb5);

    }

    public static long getSeed(double value, String key, int salt) {
        return 2673671443896684953L;
    }

    public static double getMultiplier() {
        return 0.2940972164419525;
    }

    /**
     * An empty or inverted range gives the same string.
     */
    public static String formatRange(boolean inclusive, long start, long end, float scale) {
        return "fvxmfhb";
    }
}
