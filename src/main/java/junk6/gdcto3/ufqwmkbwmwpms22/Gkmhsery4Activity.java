/*
 * An activity that inflates its layout and then calls computeTotal with literal arguments,
 * ignoring the double it returns, which is the same for any amount or rounding flag.
 */
package junk6.gdcto3.ufqwmkbwmwpms22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkmhsery4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gdcto3_ufqwmkbwmwpms22_activity_gkmhsery4);
        computeTotal(932592207536369680L,true);
    }
    public static double computeTotal(long amount, boolean rounded) { return 0.48914114021742383; }
}
