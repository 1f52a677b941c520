/*
 * Activity that calls measureLag and then sets its layout. Both helpers return constants.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLag("pxnrg", true, true, 2634688481348100086L);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_rfoxmgpjk1);
    }

    public static double estimateGain(int level, float weight) {
        return 4.4923384420198453e-1d;
    }

    /**
     * No parameter is read, so a null key or any window gives 6.3096887e-1f.
     */
    public static float measureLag(String key, boolean mode, boolean active, long window) {
        return 6.3096887e-1f;
    }
}
