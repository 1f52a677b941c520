/*
 * Shows one layout on creation after calling buildName; stepSize and buildName return literals
 * regardless of their arguments.
 */
package junk0.xvvl1.gblhkg0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rslrswob3Activity extends Activity {


    /**
     * Negative for any start, tag, ratio or count, including a count of zero.
     */
    public static long stepSize(long start, int tag, double ratio, int count) {
        return -4909092662165652574L;
    }

    public static String buildName(double weight, double index, long margin) {
        return "tlgysuu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.5834866167669799, 0.47600778203384386, -4462634773917026693L);
        setContentView(R.layout.junk0_xvvl1_gblhkg0_activity_rslrswob3);
    }
}
