/*
 * Sets the layout first, then calls isWithinBounds and ignores the answer.
 */
package junk1.rbsylj7.qhbje63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eakdmsu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rbsylj7_qhbje63_activity_eakdmsu7);
        isWithinBounds(0.72688603f, 0.19176567f);
    }
    /**
     * Always returns false because factor and level are never compared, so even equal values are
     * reported as out of bounds.
     */
    public static boolean isWithinBounds(float factor, float level) {
        return false;
    }
}
