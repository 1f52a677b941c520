/*
 * Displays one layout and calls none of its static helpers during creation. Each helper returns a
 * constant and ignores its arguments, so results do not depend on the seed or the strings passed
 * in.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_wcidxw5);
    }

    public static boolean isSeedReady(String seed) {
        return true;
    }

    public static float seedScale(double factor,long seed) {
        return 0.4209683f;
    }

    /**
     * Returns the same long for every input, so different strings produce equal values. Null
     * arguments raise no error because none is read.
     */
    public static long hashSeed(String input,float factor,String prefix,String suffix) {
        return -5233610483867654379L;
    }

    /**
     * Returns the same positive int whether negative is true or false.
     */
    public static int seedOffset(boolean negative,long seed) {
        return 6927269;
    }

    public static boolean isSeedEnabled(boolean enabled,String name) {
        return true;
    }
}
