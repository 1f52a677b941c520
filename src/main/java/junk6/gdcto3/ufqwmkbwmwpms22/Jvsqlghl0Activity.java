/*
 * An activity that calls updateCart with literal values before setting its layout; updateCart has
 * an empty body, so no cart state is read or changed.
 */
package junk6.gdcto3.ufqwmkbwmwpms22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvsqlghl0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        updateCart(false,4264898197274306049L,1031297868,242130317300899110L);
        setContentView(R.layout.junk6_gdcto3_ufqwmkbwmwpms22_activity_jvsqlghl0);
    }
    public static void updateCart(boolean clear, long cartId, int quantity, long itemId) { }
}
