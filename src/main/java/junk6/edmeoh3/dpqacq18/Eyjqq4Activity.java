/*
 * An activity that, when created, calls computeScore with literal strings and discards the
 * constant float it returns, then inflates its layout; reset has an empty body.
 */
package junk6.edmeoh3.dpqacq18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyjqq4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeScore("otrd","ipwdofgbdk");
        setContentView(R.layout.junk6_edmeoh3_dpqacq18_activity_eyjqq4);
    }
    /**
     * Returns the same float whatever text and other hold, including null, since neither argument
     * is read.
     */
    public static float computeScore(String text, String other) { return 0.7652854F; }
    public static void reset() { }
}
