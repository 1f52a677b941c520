/*
 * Calls a static span method with fixed values and ignores the long it returns before showing a
 * fixed layout; the other static helpers likewise return constants.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanLength(0.07561390649827915, -4228799186515968784L);
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_ruxedw5);
    }
    public static double warpFactor(double value,long stamp,boolean content,float loadingLength){
        return 0.6544752502883782;
    }
    /**
     * Reports true for every text, including null or empty.
     */
    public static boolean isOpen(String text){
        return true;
    }
    public static double rateText(String text,float willing){
        return 0.2016495492293281;
    }
    public static long spanLength(double virtualClient,long stamp){
        return -4461256995682987927L;
    }
}
