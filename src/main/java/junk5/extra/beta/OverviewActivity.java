/*
 * Android screen that calls getProgress, drops its value, then inflates its layout. The helpers
 * keep no state: setLevel does nothing with its level, and the two boolean queries return opposite
 * fixed answers.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OverviewActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getProgress();
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_hiuvbag3);

    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static double getProgress() {
        return 0.47015304312231376;
    }

    public static void setLevel(int level) {
    }
}
