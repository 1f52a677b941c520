/*
 * An activity that only inflates its layout on creation; formatBalance, not called here, returns
 * the same string whatever sign flag, digit count, currency or amount it is given.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggvobf5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_ggvobf5);
    }
    public static String formatBalance(boolean showSign, int digits, String currency, float amount) { return "tgvm"; }
}
