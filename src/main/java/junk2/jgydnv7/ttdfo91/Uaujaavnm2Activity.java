/*
 * Activity that inflates its layout and then reads getAlphaValue. computeOpacity returns one float
 * whatever f, c1, c2 and a are.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaujaavnm2Activity extends Activity {
    public static float getAlphaValue() {
        return 0.3438865F;
    }
    public static float computeOpacity(boolean f, int c1, int c2, int a) {
        return 0.6411408F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_uaujaavnm2);
        // The alpha is not applied to any view, and the value is dropped.
        getAlphaValue();
    }
}
