/*
 * Shows one screen from its layout resource, then calls calibrate, whose result onCreate does not
 * keep.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgpvkjpt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_cgpvkjpt8);
        calibrate(2083079729363606383L, true);
    }
    /**
     * Returns the same fixed double for any seed and flag, since neither argument is read.
     */
    public static double calibrate(long seed,boolean flag){
        return 0.6476229712231103;
    }

}
