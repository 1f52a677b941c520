/*
 * An activity whose onCreate calls getFactor, ignores the constant it returns, and then inflates
 * its layout; calculateWeight also returns a fixed value regardless of its text, flag, base or
 * scale.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkgquykg5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_fkgquykg5);
    }
    public static float calculateWeight(String text, boolean enabled, float base, float scale) { return 0.9897577F; }
    public static float getFactor() { return 0.028434455F; }
}
