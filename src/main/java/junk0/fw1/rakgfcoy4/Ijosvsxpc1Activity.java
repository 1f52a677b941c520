/*
 * Calls fetchCode, ignores the int it returns, then sets the activity's layout.
 */
package junk0.fw1.rakgfcoy4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijosvsxpc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCode();
        setContentView(R.layout.junk0_fw1_rakgfcoy4_activity_ijosvsxpc1);
    }
    /**
     * Returns the same negative int on every call.
     */
    public static int fetchCode() {
        return -1930650561;
    }
    /**
     * Returns true whatever loaded and timeout are.
     */
    public static boolean isReady(boolean loaded, long timeout) {
        return true;
    }

}
