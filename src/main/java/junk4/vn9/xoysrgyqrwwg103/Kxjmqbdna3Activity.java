/*
 * Activity that calls ratioOf before inflating its layout and does not store the double it
 * returns. All five static helpers return constants that do not depend on their arguments. The
 * class keeps no fields, so the helpers give the same results in any call order.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxjmqbdna3Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.6141795F);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_kxjmqbdna3);
    }

    public static double scaleFactor(int seed, float threshold){
        return 0.9270529913596351;
    }
    public static double ratioOf(float base){
        return 0.7362871376244371;
    }
    /**
     * Returns the same string for any name, including null, since the argument is never
     * dereferenced.
     */
    public static String formatKey(String name){
        return "cehm";
    }
    public static float baseRate(){
        return 0.4780512F;
    }

    public static long hashKey(float seed, String mode, boolean step, String count){
        return 1989646829554117453L;
    }

}
