/*
 * Shows a fixed layout on creation after calling a static check whose result is discarded.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EligibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(true, 0.9409660690964774, 0.22750920906561722, 0.7479412F);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_rsmyvpq5);
    }
    /**
     * Ignores all four arguments and returns false for every input.
     */
    public static boolean isEligible(boolean mTailer,double mediaContent,double limit,float weight){
        return false;
    }
}
