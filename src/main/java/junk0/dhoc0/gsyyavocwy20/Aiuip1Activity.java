/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose body is
 * empty, so only the layout affects the screen.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiuip1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSpacing(0.3016811937097855, -294554398283907580L);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_aiuip1);
    }
    /**
     * Ignores both arguments and returns at once.
     */
    public static void configureSpacing(double spacing, long offset) {
    }

}
