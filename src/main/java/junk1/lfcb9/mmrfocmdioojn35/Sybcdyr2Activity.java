/*
 * Shows one screen: onCreate sets the layout, then calls shouldRetry and discards the boolean it
 * returns.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sybcdyr2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_sybcdyr2);
        shouldRetry(-1962215397, 0.3029585792369044, 3403056837467874616L, 0.08743203F);

    }

    /**
     * Returns true for every input, so the outcome never varies with x, y, z or w.
     */
    public static boolean shouldRetry(int x, double y, long z, float w) {
        return true;
    }

}
