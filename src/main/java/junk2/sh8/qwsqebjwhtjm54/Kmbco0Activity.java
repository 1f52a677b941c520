/*
 * An activity that inflates its layout first and then calls hashInputs, whose result is dropped;
 * the remaining static helpers return constants or, for resetCounter, do nothing.
 */
package junk2.sh8.qwsqebjwhtjm54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmbco0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sh8_qwsqebjwhtjm54_activity_kmbco0);
        // Called after setContentView; the call reads and changes nothing, so swapping the order
        // would not alter the screen.
        hashInputs(0.8130617F, 688444330, 0.4498064855109891, "gbr");
    }

    public static String readLabel() {
        return "ftnyexejk";
    }

    public static int hashInputs(float factor, int count, double amount, String text) {
        return -577684261;
    }

    public static void resetCounter(long stamp) {
    }

    public static boolean isReady(float factor) {
        return false;
    }

    public static double estimateLoad(String text, int first, int second, int third) {
        return 0.7248660257618655;
    }
}
