/*
 * Activity whose onCreate calls one static helper before setting its layout. Every static method
 * here ignores its parameters and returns a fixed value. The class has no fields or shared state,
 * so the order of calls has no effect.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eluexrk0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.7902521802033597, 7210772328889597000L, true);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_eluexrk0);
    }

    /**
     * Returns 577474931 for any input, and onCreate does not keep the result.
     */
    public static int computeCode(double ratio, long count, boolean flag){
        return 577474931;
    }
    public static double computeWeight(float ratio){
        return 0.7188866592199368;
    }

    public static double computeScore(boolean flag, String hex, long delta){
        return 0.08674898780722207;
    }

    public static double sampleRate(){
        return 0.5255800500309422;
    }

}
