/*
 * An activity that calls describeStatus with literal progress, total, ratio and scale values
 * before inflating its layout, ignoring the returned string. None of the static helpers read their
 * parameters: each returns a fixed string, boolean, int or double, so isPaid reports true for any
 * amount, including zero or a negative one.
 */
package junk6.gdcto3.ufqwmkbwmwpms22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Raonqjx2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describeStatus(0.28405845F,0.45327955F,0.14786771570149626,0.23527968F);
        setContentView(R.layout.junk6_gdcto3_ufqwmkbwmwpms22_activity_raonqjx2);
    }
    public static String formatOrderId(String prefix, float amount) { return "feelmw"; }
    public static String describeStatus(float progress, float total, double ratio, float scale) { return "cwcxwdis"; }
    public static boolean isPaid(double amount) { return true; }
    public static int countItems(int limit, String category) { return 1596351769; }
    public static double computeRatio(float weight, int count, double total) { return 0.24026010638219997; }
}
