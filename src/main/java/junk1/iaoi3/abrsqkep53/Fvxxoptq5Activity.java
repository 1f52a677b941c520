/*
 * Calls deriveFlag before inflating its layout. Both helpers return constants: deriveFlag gives
 * true, and buildSlug gives a fixed string, for any arguments.
 */
package junk1.iaoi3.abrsqkep53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvxxoptq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveFlag(0.88636905F, "mmchvefks");
        setContentView(R.layout.junk1_iaoi3_abrsqkep53_activity_fvxxoptq5);
    }

    public static String buildSlug(float fraction, boolean flag, int number) {
        return "hlqckuspi";
    }

    /**
     * Returns true even for a null text, because the text is never read.
     */
    public static boolean deriveFlag(float fraction, String text) {
        return true;
    }
}
