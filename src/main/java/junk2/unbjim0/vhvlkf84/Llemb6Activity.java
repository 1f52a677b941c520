/*
 * An activity that calls isAccepted, which returns true for any value, then inflates its layout;
 * buildMessage returns a fixed string.
 */
package junk2.unbjim0.vhvlkf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llemb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.0974902281513319);
        setContentView(R.layout.junk2_unbjim0_vhvlkf84_activity_llemb6);
    }

    public static boolean isAccepted(double value) {
        return true;
    }

    /**
     * Neither flag nor either long changes the message.
     */
    public static String buildMessage(long first, boolean flag, boolean otherFlag, long second) {
        return "xixhpwomb";
    }
}
