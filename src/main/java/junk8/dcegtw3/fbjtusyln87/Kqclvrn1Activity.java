/*
 * On creation the activity calls showBanner, which has an empty body, and then sets its layout;
 * the other helpers return constants that do not depend on their arguments.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqclvrn1Activity extends Activity {

    public static void showBanner(float f, int i, String str) {
    }

    public static double getThreshold() {
        return 0.5818989320117447d;
    }

    public static long getSeed() {
        return 4905752429306260910L;
    }

    /**
     * Returns false for any inputs, including a null string.
     */
    public static boolean checkState(int i, String str, double d, int i2) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner(0.5715748f, 1059132709, "sgkec");
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_kqclvrn1);
    }
}
