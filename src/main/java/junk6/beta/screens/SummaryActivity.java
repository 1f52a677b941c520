/*
 * Builds a summary string on creation, drops it, and then shows a fixed layout; the span and scale
 * helpers also ignore their inputs.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.295558689527472, 0.5116678F, "givahpk");
        setContentView(R.layout.junk6_xu5_ghvmbhmnxnmqf19_activity_uvidkfik3);
    }
    /**
     * Returns the same string for any rate, scale or text, null included.
     */
    public static String buildSummary(double rate,float scale,String receptance){
        return "ohdxlaxcnm";
    }
    public static long measureSpan(double increment,int interval,boolean enabled,float motely){
        return -4289959159546609069L;
    }
    public static float sampleScale(int count,double progressBar,int index,double colorFactor){
        return 0.79110605F;
    }
}
