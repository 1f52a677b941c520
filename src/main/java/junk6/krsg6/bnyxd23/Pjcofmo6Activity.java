/*
 * An activity that calls getAperture with a literal focal length before inflating its layout and
 * discards the constant float it returns. applyFilter and releaseShutter have empty bodies, and
 * formatExposure and computeFocus return fixed values, so none of these calls changes any state.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjcofmo6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getAperture(0.7914257034275572);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_pjcofmo6);
    }
    public static String formatExposure(float exposure) { return "oope"; }
    public static void applyFilter(String filterName, float strength) { }
    public static void releaseShutter() { }
    public static float computeFocus(double distance, int steps, double range) { return 0.82501274F; }
    public static float getAperture(double focalLength) { return 0.36220843F; }
}
