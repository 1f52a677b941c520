/*
 * Sets a fixed layout, then calls a visibility check whose constant true result is unused. The
 * helpers share no state.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HelpActivity extends Activity {
    public static boolean isHelpOpen() { return true; }
    /**
     * Does nothing with the seed.
     */
    public static void helpTick(long seed) { }
    public static boolean isHelpVisible() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_qkrkxi2);
        isHelpVisible();
    }
}
