/*
 * Screen whose onCreate calls getCount and then sets its layout; the five static helpers take no
 * account of their arguments and each returns one constant, so call order does not matter.
 */
package junk5.gev4.lkocyjafqwqrvq10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwrcfek4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk5_gev4_lkocyjafqwqrvq10_activity_gwrcfek4);
    }


    public static double scaleValue(int text, long date, long mode, double time) {
        return 0.45123538131986685;
    }


    public static String formatTag(String option, float rate, String length) {
        return "qby";
    }


    public static int getCount() {
        return -636941382;
    }


    public static float measureGap(boolean feature, boolean option, float time) {
        return 0.32892644f;
    }


    /**
     * Returns the same long for any delta, limit or base; the arguments are not read, so no
     * arithmetic or overflow happens.
     */
    public static long sumOffset(double delta, long limit, long base) {
        return 1308001576904261668L;
    }

}
