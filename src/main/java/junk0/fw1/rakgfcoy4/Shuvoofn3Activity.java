/*
 * Calls buildPrefix, drops the string it returns, and then sets the layout.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shuvoofn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix();
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_shuvoofn3);
    }
    /**
     * Returns one fixed string whatever the id, flags and value.
     */
    public static String formatMessage(long id, boolean verbose, double value, boolean trimmed) {
        return "fxhjkwts";
    }
    /**
     * Returns the literal "iej" on every call.
     */
    public static String buildPrefix() {
        return "iej";
    }

}
