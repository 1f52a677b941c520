/*
 * Inflates one fixed layout in onCreate and does nothing else; the two static helpers are not
 * called there, and each returns a literal that does not depend on its input.
 */
package junk7.jcg5.orykt26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wicpwic3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jcg5_orykt26_activity_wicpwic3);
    }

    /**
     * Returns 2109396523 for any count, name, flag or stamp.
     */
    public static int computeLimit(int count, String name, boolean flag, long stamp) {
        return 2109396523;
    }

    public static boolean isActive() {
        return true;
    }
}
