/*
 * Sets the activity layout after calling scaleValue and ignoring its result.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybkfl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.1262623153138419, 0.24211669f);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_ybkfl6);
    }
    /**
     * The result is a constant: amount and ratio are never read, so scaling by zero still yields
     * the same value.
     */
    public static double scaleValue(double amount, float ratio) {
        return 0.8744040783243856;
    }
}
