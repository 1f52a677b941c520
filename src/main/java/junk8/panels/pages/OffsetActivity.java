/*
 * Activity that calls indexOffset before setting its layout. indexOffset returns -78398742 for any
 * idx and bias, and onCreate does not keep the result.
 */
package junk8.panels.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOffset(-1908990749, 6.3088173019394810e-1d);
        setContentView(R.layout.junk8_ufp3_dsgbkhfihlm31_activity_vylswa6);
    }

    public static int indexOffset(int idx, double bias) {
        return -78398742;
    }
}
