/*
 * Calls fetchRatio before setting the content view. Both static methods take no arguments and
 * return fixed values, so the call order does not change the screen.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkymkpqg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio();
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_rkymkpqg1);
    }
    public static double fetchRatio(){
        return 0.508074562824091;
    }
    /**
     * Each call yields the same float.
     */
    public static float sampleScore(){
        return 0.84928864F;
    }

}
