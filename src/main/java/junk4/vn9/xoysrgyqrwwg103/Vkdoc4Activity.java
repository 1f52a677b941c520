/*
 * Activity that calls buildName before setting its layout. buildName returns a fixed string for
 * any arguments and resetFlag returns immediately, so neither one affects the activity.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkdoc4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(0.9288629F, -3208240438843582326L, 7235347381987869031L);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_vkdoc4);
    }

    public static String buildName(float offset, long limit, long mode){
        return "oprymbevi";
    }

    /**
     * Does nothing for either boolean value.
     */
    public static void resetFlag(boolean count){
        return;
    }

}
