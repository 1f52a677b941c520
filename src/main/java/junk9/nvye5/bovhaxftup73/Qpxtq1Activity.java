/*
 * Shows one screen from its layout resource and then calls isQuotaExceeded, whose result is
 * dropped.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpxtq1Activity extends Activity {

    /**
     * Both floats are ignored, so the quota never counts as exceeded.
     */
    public static boolean isQuotaExceeded(float next, float total) {
        return false;
    }

    /**
     * Returns one fixed float for any seed or suffix, null included.
     */
    public static float computeQuota(int seed, String suffix) {
        return 0.4865296f;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_qpxtq1);
        isQuotaExceeded(0.49400938F, 0.5587636F);
    }
}
