/*
 * Screen that calls isAllowed in onCreate and then inflates its layout; isAllowed, buildHeader and
 * labelFor are static and return constants.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cotnc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.96675795f);
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_cotnc4);
    }


    /**
     * True for every value, NaN and negatives included.
     */
    public static boolean isAllowed(float value) {
        return true;
    }


    public static String buildHeader(double amount, String scale, String threshold, double epoch) {
        return "ebjmppjmjx";
    }


    public static String labelFor(float size) {
        return "uqirt";
    }

}
