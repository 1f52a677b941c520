/*
 * Inflates its layout first and then calls deriveRank. The three helpers return long or float
 * constants that never depend on their inputs.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqbwboc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_dqbwboc0);
        // This is placed after setContentView, but deriveRank only returns a constant, so the
        // order does not matter. The value is not stored.
        deriveRank("lwlgo", 0.04101572344764426, 0.6283395095958315, 0.9960976F);
    }

    public static float deriveWidth(String text, double value, String otherText) {
        return 0.6051775F;
    }

    public static long deriveRank(String text, double value, double otherValue, float fraction) {
        return -7756436680301636320L;
    }

    public static long deriveNonce(long longValue, int number) {
        return -9006231945490888858L;
    }
}
