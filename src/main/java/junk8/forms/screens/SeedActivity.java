/*
 * Screen that only sets its layout. Its static helpers are not called from onCreate, return fixed
 * values and keep no state, and toggleMode has an empty body.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_ujhugmqal6);
    }

    public static long deriveKey(boolean flag, boolean mode, float level, float bias) {
        return -8990362799315826526L;
    }

    /**
     * The same value comes back for any base, bias, scale or offset.
     */
    public static long hashSeed(int base, double bias, double scale, int offset) {
        return 3925014085976946037L;
    }

    public static void toggleMode(boolean mode, boolean flag) {
    }

    public static double peekRate() {
        return 6.357053984218259e-1d;
    }
}
