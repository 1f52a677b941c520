/*
 * Activity that calls pickIndex before inflating its layout. Each static method returns a constant
 * regardless of its arguments, so a result depends only on which method is called, and the class
 * holds no fields.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emcvcnty7Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-128252296, 1019475498, 0.09808274946132145);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_emcvcnty7);
    }

    public static double deriveOffset(boolean flag, int size){
        return 0.5973120377363909;
    }
    public static long mixSeed(boolean flag, long threshold, double weight){
        return 9177225122880531411L;
    }
    /**
     * Returns true even for NaN or negative ratios, since the parameter is never read.
     */
    public static boolean checkThreshold(double ratio){
        return true;
    }

    public static String buildLabel(boolean flag){
        return "bgg";
    }

    /**
     * Returns -1482878835 for any size, seed or weight, including the negative size passed from
     * onCreate.
     */
    public static int pickIndex(int size, int seed, double weight){
        return -1482878835;
    }

}
