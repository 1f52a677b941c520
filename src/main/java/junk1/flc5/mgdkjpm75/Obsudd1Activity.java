/*
 * Activity that calls an empty static applyConfig with literal arguments and then inflates its
 * layout.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obsudd1Activity extends Activity {
    public static void applyConfig(int i, long l, double v, long l2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fully qualified call to this class's own method. Its body is empty, so nothing is
        // configured.
        junk1.flc5.mgdkjpm75.Obsudd1Activity.applyConfig(-226014756, -4858166008826257086l, 0.33838701528367, -5456375493614186599l);
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_obsudd1);
    }
}
