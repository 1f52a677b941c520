/*
 * Sets the layout, then calls computeBias and ignores its float.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tomwbt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_tomwbt2);
        computeBias(0.45858212683519806, true, 0.11959344f);
    }
    /**
     * Ratio, invert and limit are never read, so the same float is returned and flipping invert
     * changes nothing.
     */
    public static float computeBias(double ratio, boolean invert, float limit) {
        return 0.049743474f;
    }
}
