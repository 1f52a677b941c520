/*
 * Calls deriveRadius and then inflates its layout on creation. The four static helpers each return
 * one constant: a double for deriveRadius and floats for the others. Every call, with any
 * arguments including null strings, gives the same value.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hosolvsw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed double and float arguments are never read. The returned double is not stored.
        deriveRadius(0.12708410521227365, 0.82436615F, 0.1773457349637073, 0.8040161F);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_hosolvsw7);
    }

    public static float deriveHeight(String text, String otherText, float fraction) {
        return 0.88394576F;
    }

    public static double deriveRadius(double value, float fraction, double otherValue, float otherFraction) {
        return 0.21284434836989574;
    }

    public static float deriveDepth(String text, String otherText, long longValue) {
        return 0.7306969F;
    }

    public static float deriveGap(String text, double value) {
        return 0.7719711F;
    }
}
