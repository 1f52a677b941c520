/*
 * Android screen that calls getOffset before inflating its layout and discards the returned long.
 * getOffset and getBias return constants, and neither reads its flags, bounds or scale.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getOffset(true, 588673862, 0.1114933274486708);
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_fskhu4);

    }

    public static double getBias(double value, long start, long end, boolean normalized) {
        return 0.5389248084211604;
    }

    public static long getOffset(boolean local, int index, double scale) {
        return -2642441182531039550L;
    }
}
