/*
 * Shows one screen from its layout resource after calling computeRetryLimit and discarding its
 * fixed long result. The flags, debug, zoom and depth arguments leave the returned value
 * unchanged.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wajcegwo0Activity extends Activity {

    public static long computeRetryLimit(long flags, boolean debug, double zoom, float depth) {
        return 3524910069539341333L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetryLimit(1715822375681085494L, true, 0.22674797612591246, 0.30363208F);
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_wajcegwo0);
    }
}
