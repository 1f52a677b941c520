/*
 * The activity calls getZoomLevel with fixed arguments and ignores the result before inflating its
 * layout. getZoomLevel returns one float for any input, and getOffsetMillis returns a fixed long.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel(0.22573050313307652, -8004167668102907984L, "glhufadfr", 332388442);
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_xvcqgnaw1);
    }

    public static float getZoomLevel(double timeout, long delay, String mode, int count) {
        return 0.6092108F;
    }

    public static long getOffsetMillis() {
        return 1247002086360481330L;
    }
}
