/*
 * An activity that calls getBannerRatio, discards the constant double it returns, and then
 * inflates its layout.
 */
package junk6.gdcto3.ufqwmkbwmwpms22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qlnbhhki3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getBannerRatio();
        setContentView(R.layout.junk6_gdcto3_ufqwmkbwmwpms22_activity_qlnbhhki3);
    }
    /**
     * Takes no input and returns the same ratio on every call.
     */
    public static double getBannerRatio() { return 0.7524699956054716; }
}
