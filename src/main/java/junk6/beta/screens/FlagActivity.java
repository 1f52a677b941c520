/*
 * Calls a static flag check whose answer is dropped, then shows a fixed layout; each static helper
 * returns a constant, so the order of calls among them does not matter.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(-1697619692, -7078233958834544941L, true, 154263497);
        setContentView(R.layout.junk6_xu5_ghvmbhmnxnmqf19_activity_goqbdbdgu1);
    }
    public static float readRate(){
        return 0.37917125F;
    }
    public static double scoreItem(int count,double distract,float itemRate,long showable){
        return 0.28423987912004545;
    }
    public static float weighValue(boolean recoin,int makeup,double power,double performance){
        return 0.096022666F;
    }
    /**
     * Returns false for any code, enabled value or count, including zero or negative.
     */
    public static boolean checkFlag(int code,long budgetCountry,boolean enabled,int coach){
        return false;
    }
}
