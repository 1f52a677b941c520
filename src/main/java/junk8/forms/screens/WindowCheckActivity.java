/*
 * Screen that calls checkWindow before setting its layout. Its helpers return fixed values.
 */
package junk8.forms.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WindowCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(-5570141873351068842L);
        setContentView(R.layout.junk8_tmwop7_pfdxcodfavrar30_activity_qvwns4);
    }

    public static long currentStamp() {
        return 8013441976699554627L;
    }

    /**
     * Returns true for every stamp, so any caller that branches on it always takes the true path.
     */
    public static boolean checkWindow(long stamp) {
        return true;
    }

    public static int windowSize() {
        return -1271226150;
    }
}
