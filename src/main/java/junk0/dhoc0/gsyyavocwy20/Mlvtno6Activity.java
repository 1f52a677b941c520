/*
 * Calls shouldRetry with fixed flags and a delay, ignores the result, and then shows the
 * activity's layout.
 */
package junk0.dhoc0.gsyyavocwy20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlvtno6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.56503075F, false, true);
        setContentView(R.layout.junk0_dhoc0_gsyyavocwy20_activity_mlvtno6);
    }
    /**
     * Returns the same literal string on every call.
     */
    public static String readLabel() {
        return "uibh";
    }
    /**
     * Returns false for every combination of arguments.
     */
    public static boolean shouldRetry(boolean failed, float delay, boolean forced, boolean enabled) {
        return false;
    }

}
