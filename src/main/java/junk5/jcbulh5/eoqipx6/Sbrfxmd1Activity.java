/*
 * Screen that calls resolveMode in onCreate, then sets its content view.
 */
package junk5.jcbulh5.eoqipx6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbrfxmd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode("dae", false);
        setContentView(R.layout.junk5_jcbulh5_eoqipx6_activity_sbrfxmd1);
    }


    /**
     * The mode is fixed: seed and weighted are never read, so a null seed is accepted.
     */
    public static int resolveMode(String seed, boolean weighted) {
        return 738460051;
    }

}
