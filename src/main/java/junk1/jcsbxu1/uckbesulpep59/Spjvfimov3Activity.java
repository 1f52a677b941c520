/*
 * Calls deriveLoad before setting its layout. Both helpers return fixed doubles, whatever values,
 * strings or longs are passed in.
 */
package junk1.jcsbxu1.uckbesulpep59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spjvfimov3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveLoad(0.8172554006300732, 0.9742802F);
        setContentView(R.layout.junk1_jcsbxu1_uckbesulpep59_activity_spjvfimov3);
    }

    /**
     * Neither the double nor the float is read. The result is the same constant each time.
     */
    public static double deriveLoad(double value, float fraction) {
        return 0.8761312689842325;
    }

    public static double deriveAmount(String text, long longValue, long otherLongValue) {
        return 0.7674685875861251;
    }
}
