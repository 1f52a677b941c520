/*
 * An activity that sets its layout first and then calls submitCredentials, whose body is empty, so
 * the call changes nothing; getLabel returns a fixed string regardless of its arguments.
 */
package junk6.gdcto3.ufqwmkbwmwpms22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmoqs1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gdcto3_ufqwmkbwmwpms22_activity_bmoqs1);
        submitCredentials("qbir",0.98581403F);
    }
    public static void submitCredentials(String name, float weight) { }
    public static String getLabel(boolean enabled, String text, float size) { return "amxnfy"; }
}
