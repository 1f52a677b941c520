/*
 * Calls matchesKey with a fixed int and string, which returns false for any input, and then sets
 * the activity layout.
 */
package junk8.fsnow2.dibkkgdhdxeudv89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqnjhxgb1Activity extends Activity {

    /**
     * Ignores both parameters.
     */
    public static boolean matchesKey(int i, String str) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(2105390112, "xinmjmy");
        setContentView(R.layout.junk8_fsnow2_dibkkgdhdxeudv89_activity_dqnjhxgb1);
    }
}
