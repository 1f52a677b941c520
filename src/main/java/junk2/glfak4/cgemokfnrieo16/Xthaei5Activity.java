/*
 * Activity that calls buildCode in onCreate and then inflates its layout. getBaseCode and
 * buildCode return literals regardless of input.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xthaei5Activity extends Activity {
    public static long getBaseCode() {
        return 2728307408513667887L;
    }
    public static String buildCode(float o, int b, int r, boolean f) {
        return "hsy";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative r and a large b pass without any checks because buildCode never reads them;
        // the returned string is dropped.
        buildCode(0.25672805F, 1468336805, -1991519671, false);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_xthaei5);
    }
}
