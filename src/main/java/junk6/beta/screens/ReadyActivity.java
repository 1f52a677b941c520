/*
 * Calls a static readiness check and ignores its result before setting a fixed layout; the other
 * static helpers return constants, and clearing the buffer does nothing.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.04715103F, "rvh");
        setContentView(R.layout.junk6_xu5_ghvmbhmnxnmqf19_activity_rvauf2);
    }
    public static boolean isReady(float newCondition,String vision){
        return false;
    }
    public static void clearBuffer(){}
    public static long computeChecksum(String text,long stamp,double linearNatural,boolean enabled){
        return -8685281083776112392L;
    }
    public static String labelFor(double value){
        return "sivevxyam";
    }
    /**
     * Never reads text, so null input returns the same constant length.
     */
    public static int lengthOf(String text){
        return 1918868165;
    }
}
