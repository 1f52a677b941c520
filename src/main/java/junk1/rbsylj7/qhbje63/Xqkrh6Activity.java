/*
 * Calls deriveAlpha with a literal delta, discards the float, and then inflates the layout. The
 * three helpers share no state.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqkrh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveAlpha(0.2891503032708298);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_xqkrh6);
    }
    /**
     * Mixes nothing: key, index, suffix and amount are all ignored, and null strings are accepted.
     */
    public static float mixLevels(String key, int index, String suffix, double amount) {
        return 0.38773227f;
    }
    /**
     * The delta is not used, so the same float comes back for every input.
     */
    public static float deriveAlpha(double delta) {
        return 0.18521035f;
    }
    public static String buildLabel() {
        return "liaxttby";
    }
}
