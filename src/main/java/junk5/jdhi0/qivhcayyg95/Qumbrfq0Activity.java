/*
 * Screen that calls clearState in onCreate before setting its layout; the four static helpers keep
 * no state and return constants or nothing.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qumbrfq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_qumbrfq0);
    }


    public static void clearState() {
        // 空方法体
    }


    /**
     * True for every combination of amount, rate, scale and factor.
     */
    public static boolean isActive(boolean amount, int rate, float scale, double factor) {
        return true;
    }


    public static double priceFactor(int index) {
        return 0.3619652332847121;
    }


    public static float loadFactor() {
        return 0.079319894f;
    }

}
