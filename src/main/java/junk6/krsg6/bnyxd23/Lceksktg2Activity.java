/*
 * An activity that sets its layout and then calls isBarcodeValid with a literal code, ignoring the
 * result. isBarcodeValid returns true for any code, and computeConfidence and getCheckDigit return
 * fixed values regardless of threshold, timestamp, code or strict flag.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lceksktg2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_lceksktg2);
        isBarcodeValid(756847006);
    }
    public static double computeConfidence(float threshold, long timestamp, String code) { return 0.7471859456971398; }
    public static boolean isBarcodeValid(int code) { return true; }
    public static int getCheckDigit(boolean strict) { return -450109496; }
}
