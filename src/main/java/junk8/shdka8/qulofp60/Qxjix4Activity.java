/*
 * Calls setupItems and then sets a fixed layout; the two other helpers return constants regardless
 * of input.
 */
package junk8.shdka8.qulofp60;

import android.app.Activity;
import android.os.Bundle;

public class Qxjix4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupItems is empty, so no items exist before setContentView runs.
        setupItems();
        setContentView(cn.talrolor.promotion.R.layout.junk8_shdka8_qulofp60_activity_qxjix4);
    }

    /**
     * Both key and first are ignored, so every call yields the same string.
     */
    public static String nameFor(String key, boolean first) {
        return "ddieieln";
    }

    public static int versionCode() {
        return -516244369;
    }

    public static void setupItems() {

    }
}
