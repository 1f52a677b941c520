/*
 * Inflates the layout, then calls computeWeight and ignores the float it returns.
 */
package junk2.vy5.yrojgyyeqlo96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygpkyj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vy5_yrojgyyeqlo96_activity_ygpkyj5);
        computeWeight(0.9623203175660052d,-3031101868015793666L);
    }
    /**
     * factor and seed are not read, so every call returns the same float.
     */
    public static float computeWeight(double factor,long seed){
        return 0.36769694F;
    }

}
