/*
 * Activity that only sets its layout on creation; its one static helper returns true for any delta
 * and score, and no code in this file calls it.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emvtfjmk1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_emvtfjmk1);
    }

    public static boolean isEnabled(int delta, long score){
        return true;
    }

}
