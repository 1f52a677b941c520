/*
 * An activity that calls buildLabel with fixed arguments during creation, drops the returned
 * string, and then sets its layout. Every static helper here either returns a constant or does
 * nothing, so the order in which they are called has no effect.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkdxdjw2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildLabel(4331519363656494217L,8879438998961078175L,true);
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_jkdxdjw2);
    }
    public static long computeOffset(float start, int count, float step, boolean enabled) { return 5444552380302802438L; }
    public static float scaleValue(String text, long amount, float factor) { return 0.93287605F; }
    public static String buildLabel(long first, long second, boolean enabled) { return "lyc"; }
    public static void reset() { }
}
