/*
 * Sets its layout in onCreate after calling getLabel; getAlpha, getBeta and getLabel each return a
 * fixed value no matter what they are passed.
 */
package junk8.dcegtw3.fbjtusyln87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmldxydy7Activity extends Activity {

    public static float getAlpha(int i) {
        return 0.79071325f;
    }

    public static float getBeta(double d, String str) {
        return 0.60749173f;
    }

    /**
     * Returns the same string for every input, so the argument passed in onCreate has no effect.
     */
    public static String getLabel(String str) {
        return "lgrlqj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel("kukgw");
        setContentView(R.layout.junk8_dcegtw3_fbjtusyln87_activity_xmldxydy7);
    }
}
