/*
 * Screen that calls formatLabel before setting its layout. All four helpers return fixed values
 * and ignore their arguments.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatLabel yields "bvtupbvxu" for any code and label, a null label included, and the
        // result is not kept.
        formatLabel(876002028, "yacnn");
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_hecdhdkir5);
    }

    public static int readCode() {
        return -1796929636;
    }

    public static int mixLevel(float level, float target, int factor) {
        return -1778830608;
    }

    public static String formatLabel(int code, String label) {
        return "bvtupbvxu";
    }

    public static String bumpCount(float level, int count, long stamp) {
        return "yuoe";
    }
}
