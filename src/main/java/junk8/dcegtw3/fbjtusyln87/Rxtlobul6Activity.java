/*
 * Sets a fixed layout in onCreate after calling applyDelay, whose empty body means the call has no
 * effect.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxtlobul6Activity extends Activity {

    /**
     * Does nothing with either argument.
     */
    public static void applyDelay(long value, float f) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(9066914707365900730L, 0.49709755f);
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_rxtlobul6);
    }
}
