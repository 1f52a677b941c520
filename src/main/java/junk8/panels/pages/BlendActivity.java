/*
 * Screen that sets its layout and then calls blendValue. blendValue returns 6.428694736925237e-1d
 * for any inputs, whether roll is set or not.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_ljsom3);
        blendValue(7.808544914868573e-1d, false, 1.9933160615794765e-1d);
    }

    public static double blendValue(double left, boolean roll, double scale) {
        return 6.428694736925237e-1d;
    }
}
