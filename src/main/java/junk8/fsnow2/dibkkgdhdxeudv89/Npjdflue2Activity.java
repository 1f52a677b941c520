/*
 * Calls setActive(false), which has an empty body and keeps no flag, and then sets the layout;
 * getTimestamp returns a constant rather than reading any clock.
 */
package junk8.fsnow2.dibkkgdhdxeudv89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npjdflue2Activity extends Activity {

    public static long getTimestamp() {
        return 26993810514294099L;
    }

    public static void setActive(boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(false);
        setContentView(R.layout.junk8_fsnow2_dibkkgdhdxeudv89_activity_npjdflue2);
    }
}
