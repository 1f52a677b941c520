/*
 * Calls getTitleText before setting its layout; its five helpers each return a fixed constant
 * regardless of arguments, so isOpen is false and isActive true on every call.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcduynwue3Activity extends Activity {

    public static boolean isOpen(float f) {
        return false;
    }

    public static long getTimeout(boolean flag, double d) {
        return 5159856932256779377L;
    }

    public static int getMode(float f, float f2, boolean flag, long value) {
        return -1690151696;
    }

    /**
     * The text is a literal in code, not read from resources.
     */
    public static String getTitleText() {
        return "kbdm";
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_dcduynwue3);
    }
}
