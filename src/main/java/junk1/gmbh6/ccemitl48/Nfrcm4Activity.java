/*
 * Activity that reads a constant feedbackScore before inflating its layout. Its three feedback
 * helpers each return a fixed value.
 */
package junk1.gmbh6.ccemitl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfrcm4Activity extends Activity {
    public static String feedbackMessage() {
        return "glmtrmjgdv";
    }

    public static double feedbackScore() {
        return 0.6947712934977034;
    }

    /**
     * Returns one fixed float for every i.
     */
    public static float feedbackWeight(int i) {
        return 0.5566874f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        junk1.gmbh6.ccemitl48.Nfrcm4Activity.feedbackScore();
        setContentView(R.layout.junk1_gmbh6_ccemitl48_activity_nfrcm4);
    }
}
