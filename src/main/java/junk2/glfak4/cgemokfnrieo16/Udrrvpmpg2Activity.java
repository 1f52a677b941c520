/*
 * Activity that calls computeSlotIndex in onCreate before inflating its layout. The helper yields
 * the same int for every combination of its four arguments.
 */
package junk2.glfak4.cgemokfnrieo16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udrrvpmpg2Activity extends Activity {
    public static int computeSlotIndex(boolean f, float s, float o, long id) {
        return 756107071;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored and the call has no side effects, so its position relative to
        // setContentView does not matter.
        computeSlotIndex(true, 0.16062683F, 0.07278049F, -8200935849945121644L);
        setContentView(R.layout.junk2_glfak4_cgemokfnrieo16_activity_udrrvpmpg2);
    }
}
