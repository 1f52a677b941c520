/*
 * An activity that only inflates its layout on creation; its two static getters return fixed
 * values and are not called from onCreate.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yubfm3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_yubfm3);
    }
    public static float getVolumeLevel(int stream) { return 0.17340118F; }
    public static long getLimit() { return 688872086518965109L; }
}
