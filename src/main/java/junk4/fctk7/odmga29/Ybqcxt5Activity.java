/*
 * Displays one layout after onCreate calls pickTheme, which returns a fixed string rather than
 * choosing by showHint or valueHint. formatCaption also returns a literal, while clearLabel and
 * resetState have empty bodies and touch no state.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybqcxt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTheme(true, "axiopu");
        setContentView(R.layout.junk4_fctk7_odmga29_activity_ybqcxt5);

    }

    public static String pickTheme(boolean showHint, String valueHint) { return "csweac"; }
    public static String formatCaption(double attemptLimit, String labelMode, float offsetLimit) { return "iidfvmn"; }
    public static void clearLabel(String seedValue) {  }
    public static void resetState() {  }
}
