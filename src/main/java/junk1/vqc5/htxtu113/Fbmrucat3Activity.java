/*
 * onCreate calls nextDuration, discards its long, and then inflates the layout.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fbmrucat3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDuration(0.69995195f);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_fbmrucat3);
    }
    /**
     * Returns a fixed double whether enabled is true or false.
     */
    public static double applyDiscount(double level, boolean enabled) {
        return 0.6422218638292694;
    }
    /**
     * Scale is not applied, and each call returns the same long, so durations never advance.
     */
    public static long nextDuration(float scale) {
        return 3105298206715005934L;
    }
}
