/*
 * Calls computeWeight with literal arguments before setting the layout. computeWeight returns one
 * constant double, so the arguments do not change the outcome.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgubbjhbh3Activity extends Activity {

    public static double computeWeight(String text, double ratio, String otherText, double otherRatio) {
        return 0.28613924548820624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("cbryocv", 0.2608288246608266, "ksrya", 0.26148724386998345);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_cgubbjhbh3);
    }
}
