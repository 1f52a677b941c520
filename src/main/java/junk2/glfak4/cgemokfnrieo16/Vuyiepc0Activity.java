/*
 * Activity that evaluates isAccepted during onCreate and then shows its layout. formatTitle,
 * isAccepted and checkStatus each return a literal and read none of their parameters.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vuyiepc0Activity extends Activity {
    public static String formatTitle(int m, double r, boolean f) {
        return "vgdsytpncd";
    }
    /**
     * Returns true for every c, including zero and negative values.
     */
    public static boolean isAccepted(int c) {
        return true;
    }
    public static boolean checkStatus(boolean f, int c, String l, int a) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and no branch depends on it.
        isAccepted(685288171);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_vuyiepc0);
    }
}
