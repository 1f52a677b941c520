/*
 * Screen that calls sizeHint before setting its layout. All its helpers return constants and
 * ignore their arguments.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SizeHintActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeHint(-1276110386);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_asxpiuynm4);
    }

    /**
     * A negative count, as in onCreate, still gives 7.647422e-1f, because no range is checked.
     */
    public static float sizeHint(int count) {
        return 7.647422e-1f;
    }

    public static float tuneGain(double bias, double shift, int factor, boolean mode) {
        return 3.1169617e-1f;
    }

    public static String nameFor(int count) {
        return "wcrsx";
    }

    public static float toLevel(long token) {
        return 2.9799110e-1f;
    }
}
