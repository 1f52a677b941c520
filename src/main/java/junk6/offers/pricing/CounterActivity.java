/*
 * The activity passes a count to setCount, whose body is empty, before inflating its layout.
 * countItems returns one fixed negative int whatever format, mode, profile or ratio it gets.
 */
package junk6.offers.pricing;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCount(1417260838);
        setContentView(R.layout.junk6_ptl5_pblxxdblgu88_activity_lnbmisd3);
    }

    public static int countItems(String format, String mode, String profile, float ratio) {
        return -1746543540;
    }

    public static void setCount(int count) {
    }
}
