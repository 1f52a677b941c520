/*
 * Activity that sets its layout and then calls computeFactor, which returns the same double for
 * every argument, including a null o.
 */
package junk2.iqo0.prlwdfxnev17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yosyqkxap2Activity extends Activity {
    public static double computeFactor(double r, int n, float s, String o) {
        return 0.5964804928684435D;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_iqo0_prlwdfxnev17_activity_yosyqkxap2);
        // The result is discarded, and the call reads no view or field.
        computeFactor(0.7107083188708347D, 1216443427, 0.9024418F, "qwflhkb");
    }
}
