/*
 * Shows one screen: onCreate calls countItems, discards the int it returns, then sets the content
 * view.
 */
package junk1.lfcb9.mmrfocmdioojn35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iwdbkrskq4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(0.8659212F, false, "dwono", 6973955948918894225L);
        setContentView(R.layout.junk1_lfcb9_mmrfocmdioojn35_activity_iwdbkrskq4);

    }

    /**
     * Counts nothing; it returns the same negative int for any arguments, a null string included.
     */
    public static int countItems(float x, boolean y, String z, long w) {
        return -441533165;
    }

}
