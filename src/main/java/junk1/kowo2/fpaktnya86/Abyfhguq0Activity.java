/*
 * Shows one screen: onCreate runs the superclass setup, calls calcStamp and drops its result, then
 * sets the content view from the layout resource.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abyfhguq0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcStamp(-1045143023, 0.89879185F);
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_abyfhguq0);

    }

    /**
     * Ignores x and y and returns the same long constant for every input.
     */
    public static long calcStamp(int x, float y) {
        return -44575249935026097L;
    }

}
