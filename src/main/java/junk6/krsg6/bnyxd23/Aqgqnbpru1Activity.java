/*
 * An activity that sets its layout first and then calls getBearing, discarding the constant float
 * it returns. computeDistance and scaleZoom also ignore their arguments and return fixed values,
 * so out-of-range coordinates or zoom levels change nothing.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqgqnbpru1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_aqgqnbpru1);
        getBearing();
    }
    public static double computeDistance(int steps, double latitude, double longitude) { return 0.5792822427609089; }
    public static float scaleZoom(long time, String mode, int level) { return 0.953997F; }
    public static float getBearing() { return 0.8530779F; }
}
