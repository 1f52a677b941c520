/*
 * Android screen that calls buildMessage, ignores its string result, then inflates its layout.
 * buildMessage returns the same fixed string whatever its value, prefix, verbose flag or suffix.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ListingActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildMessage(0.9286412178458517, "nljvkmft", true, "rdnhwswpc");
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_biofvpc8);

    }

    public static String buildMessage(double value, String prefix, boolean verbose, String suffix) {
        return "pnfmfidn";
    }
}
