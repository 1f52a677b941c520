/*
 * Calls notifyUser with a short literal message, then sets the layout.
 */
package junk1.vqc5.htxtu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbvuscm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("asf", false);
        setContentView(R.layout.junk1_vqc5_htxtu113_activity_kbvuscm4);
    }
    /**
     * The body is empty: nothing is shown to the user, and urgent has no effect.
     */
    public static void notifyUser(String message, boolean urgent) {
    }
}
