/*
 * An activity that calls getVolumeGain with literal left and right levels before setting its
 * layout, discarding the constant float it returns. The playback helpers keep no state: setSpeed
 * has an empty body, and getPlaybackOffset and getCursor return fixed values whatever position,
 * rate, track or mode they receive.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edxefko4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getVolumeGain(0.025803685F,0.13128752F);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_edxefko4);
    }
    public static int getPlaybackOffset(long position, double rate) { return -1539162776; }
    public static float getVolumeGain(float left, float right) { return 0.37953687F; }
    public static void setSpeed(float speed) { }
    public static long getCursor(String track, long position, double rate, String mode) { return 3333404997796093658L; }
}
