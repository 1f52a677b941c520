/*
 * Activity that sets its layout and then calls parseHashValue. The three static helpers each
 * return a fixed number and share no state.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybtodw4Activity extends Activity {
    public static int computeCount(double o, String u) {
        return 1933828276;
    }
    /**
     * Does no parsing: any p, null included, yields the same long, and the call cannot throw
     * because p is never dereferenced.
     */
    public static long parseHashValue(String p) {
        return 1275967357530332878L;
    }
    public static double computeAverage(boolean f, long id, boolean f2, double r) {
        return 0.9540214472433415D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_ybtodw4);
        parseHashValue("bridakpi");
    }
}
