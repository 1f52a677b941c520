/*
 * Activity that builds a footer string in onCreate and then sets its layout. All four static
 * helpers return literals and ignore their arguments, so isEnabledFor is false and computeTimeout
 * gives the same long for any n.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgelw5Activity extends Activity {
    public static String buildFooterText(float s, double r) {
        return "wehserctfe";
    }
    public static long computeTimeout(int n) {
        return 2056239758112808263L;
    }
    public static String buildHeaderText(boolean f, int n, String p) {
        return "camkpyqycu";
    }
    public static boolean isEnabledFor(int n, double r) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is discarded, and nothing in the view is set from it.
        buildFooterText(0.69790715F, 0.8898178383173346D);
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_jgelw5);
    }
}
