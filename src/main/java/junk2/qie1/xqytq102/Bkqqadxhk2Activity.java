/*
 * An activity that only inflates its layout on creation; its static helper returns one fixed int
 * whatever the arguments.
 */
package junk2.qie1.xqytq102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkqqadxhk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qie1_xqytq102_activity_bkqqadxhk2);
    }

    public static int computeCode(int value, boolean flag) {
        return 2072651678;
    }
}
