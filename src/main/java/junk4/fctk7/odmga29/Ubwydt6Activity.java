/*
 * Shows one layout after onCreate calls messageText. That method returns a fixed string whatever
 * its flag and numeric inputs are, and the result does not reach the view.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ubwydt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageText(false, 0.05534482F, 0.5740018855728041, 0.206027108871777);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_ubwydt6);

    }

    public static String messageText(boolean enabled, float baseScale, double seedBias, double limitBias) { return "ifpqvb"; }
}
