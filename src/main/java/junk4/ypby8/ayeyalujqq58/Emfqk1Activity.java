/*
 * Activity that calls estimateLoad with constant arguments before inflating its layout.
 * estimateLoad returns a fixed double and applyFlags is an empty void method, so neither changes
 * state.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emfqk1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(622315175, -9020520016031313535L, -1016912363733784957L);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_emfqk1);
    }

    public static void applyFlags(float ratio, boolean delta, boolean path){
        return;
    }
    /**
     * The result is 0.8111567864353162 for any rate, items or step.
     */
    public static double estimateLoad(int rate, long items, long step){
        return 0.8111567864353162;
    }

}
