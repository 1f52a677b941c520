/*
 * An activity that calls measureAvatar with a literal path and scale, discards the constant long
 * it returns, and then sets its layout; clearCache and setRatio have empty bodies.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykaug1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureAvatar("baafb",0.47181904F);
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_ykaug1);
    }
    public static void clearCache() { }
    public static long measureAvatar(String path, float scale) { return -5716612856551484412L; }
    public static void setRatio(float ratio) { }
}
