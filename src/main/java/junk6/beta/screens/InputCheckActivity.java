/*
 * Runs a static input check with fixed arguments and ignores the outcome before setting a fixed
 * layout; the seed and hash helpers return constants and the reset does nothing.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InputCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.20689999433559148, "gmkjwcvfnf", false);
        setContentView(R.layout.junk6_xu5_ghvmbhmnxnmqf19_activity_kcohryw4);
    }
    public static long generateSeed(long guard,String symbolContent,float ratio,int sCountry){
        return 5293983025259836463L;
    }
    public static long hashPair(float first,float second){
        return 6061045872964850573L;
    }
    /**
     * Reports false even when enabled is true, and neither amount nor version is examined.
     */
    public static boolean validateInput(double amount,String version,boolean enabled){
        return false;
    }
    public static void resetState(long start,long fromLegal,int backgroundIndex){}
}
