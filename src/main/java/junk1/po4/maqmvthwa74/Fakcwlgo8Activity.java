/*
 * Shows one screen. onCreate runs validateCode before setContentView and ignores its result. The
 * four static helpers share no state, and each returns a literal without reading its parameters.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fakcwlgo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateCode(-1046133349);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_fakcwlgo8);
    }
    public static String describeRange(double ratio, long id) {
        return "joxflitv";
    }
    public static long pickTimestamp(boolean invert, String label, boolean alt) {
        return -6859817529357806521L;
    }
    public static float adjustLevel(boolean enabled, float level, double threshold, int limit) {
        return 0.40411776f;
    }
    /**
     * Returns true for any code, so a caller that branches on it would always take the accepted
     * path.
     */
    public static boolean validateCode(int code) {
        return true;
    }
}
