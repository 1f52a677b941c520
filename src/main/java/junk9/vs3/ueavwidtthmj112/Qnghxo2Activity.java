/*
 * Calls setMode and then sets the layout. setMode has an empty body, so no mode is stored,
 * isAllowed is always false, and computeAngle returns a constant.
 */
package junk9.vs3.ueavwidtthmj112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnghxo2Activity extends Activity {

    public static void setMode(int number) {
    }

    public static double computeAngle(boolean flag) {
        return 0.25650547461847006;
    }

    public static boolean isAllowed(boolean flag, int number) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing a negative number has no effect, since setMode ignores it.
        setMode((-2010968251));
        setContentView(R.layout.junk9_vs3_ueavwidtthmj112_activity_qnghxo2);
    }
}
