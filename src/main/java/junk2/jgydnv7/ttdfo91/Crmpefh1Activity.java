/*
 * Activity that inflates its layout and then calls clearCache, whose body is empty.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crmpefh1Activity extends Activity {
    public static void clearCache() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_crmpefh1);
        // Runs after setContentView but changes nothing, so the order does not matter.
        clearCache();
    }
}
