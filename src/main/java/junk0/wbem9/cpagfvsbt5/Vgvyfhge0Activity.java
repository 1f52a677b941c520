/*
 * Shows its layout on creation after calling toggleMode, whose body is empty; the other helpers
 * return constants, and no mode is stored anywhere.
 */
package junk0.wbem9.cpagfvsbt5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgvyfhge0Activity extends Activity {


    public static void toggleMode(boolean enabled) {
    }

    public static double measureLoad(float offset, long stamp, double f, String baseline) {
        return 0.5203583918112218;
    }

    /**
     * A null or empty name gives the same negative count as any other.
     */
    public static int countUnits(String name) {
        return -609690801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk0_wbem9_cpagfvsbt5_activity_vgvyfhge0);
    }
}
