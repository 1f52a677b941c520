/*
 * Shows one screen: onCreate calls initState, whose body is empty, then sets the layout.
 */
package junk1.kowo2.fpaktnya86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxvyt5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initState();
        setContentView(R.layout.junk1_kowo2_fpaktnya86_activity_lxvyt5);

    }

    /**
     * Returns one fixed string for every combination of arguments.
     */
    public static String tagFor(boolean x, long y, double z, int w) {
        return "qspmcak";
    }

    /**
     * Does nothing, so its position before setContentView has no effect on the screen.
     */
    public static void initState() {
    }

}
