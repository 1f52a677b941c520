/*
 * Android screen that asks getOffsetMillis for an offset, drops it, then inflates its layout. The
 * offset is a fixed negative long whatever the local and daylight flags, and updatePosition has an
 * empty body.
 */
package junk5.extra.beta;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimelineActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getOffsetMillis(false, false);
setContentView(R.layout.junk5_xx3_wghvtlgxkktprb68_activity_yynefaym1);

    }

    public static long getOffsetMillis(boolean local, boolean daylight) {
        return -3717372117780651984L;
    }

    public static void updatePosition(int index, double offset) {
    }
}
