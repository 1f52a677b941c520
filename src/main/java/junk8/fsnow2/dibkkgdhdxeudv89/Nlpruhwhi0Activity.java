/*
 * Calls getHeight during onCreate and then sets its layout; each helper returns one constant, and
 * isReversed gives false even when the two flags differ.
 */
package junk8.fsnow2.dibkkgdhdxeudv89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlpruhwhi0Activity extends Activity {

    public static boolean isReversed(boolean first, boolean second) {
        return false;
    }

    public static double getFactor() {
        return 0.9149954278794922d;
    }

    public static float getHeight() {
        return 0.5215831f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is not kept.
        getHeight();
        setContentView(R.layout.junk8_fsnow2_dibkkgdhdxeudv89_activity_nlpruhwhi0);
    }
}
