/*
 * An activity that calls computeEventSlot with literal values before setting its layout and
 * discards the int result. The calendar helpers take no account of their arguments: parseEventTime
 * never reads its pattern, so a null or malformed one cannot make it fail, and formatDateLabel,
 * getZoomScale and isLocked return fixed values.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvaxogj7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeEventSlot(false,-7826268248140744450L,0.45736235F);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_jvaxogj7);
    }
    public static int computeEventSlot(boolean allDay, long startTime, float duration) { return 1849980616; }
    public static long parseEventTime(long base, double offset, String pattern) { return 4741537076180343803L; }
    public static String formatDateLabel(boolean shortForm, int day, String pattern, float size) { return "ftlwyctci"; }
    public static float getZoomScale(int level) { return 0.4999895F; }
    public static boolean isLocked() { return true; }
}
