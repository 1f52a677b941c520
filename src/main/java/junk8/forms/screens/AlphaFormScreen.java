/*
 * Screen that sets its layout first and then calls mixScore. Each helper returns a constant and
 * reads none of its parameters, so the class holds no shared state.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaFormScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_hqdwvnwkq3);
        // This call runs after setContentView, but mixScore only returns 0.5852784745529609 and
        // the result is dropped, so moving it earlier would change nothing.
        mixScore(1.4344997912322620e-1d, 3.3396074816499277e-1d, "ncwicytkjt");
    }

    public static String joinText(String tag, float weight, String note) {
        return "jhq";
    }

    public static long pickToken(boolean active, double weight, boolean flag) {
        return -7762733163418390038L;
    }

    public static boolean isReady(long window, long step, String tag, float bias) {
        return true;
    }

    public static double mixScore(double left, double right, String tag) {
        return 0.5852784745529609d;
    }
}
