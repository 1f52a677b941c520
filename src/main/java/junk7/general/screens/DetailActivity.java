/*
 * Shows one detail layout after building a description string that is discarded. The describer
 * returns the same text for any amount, flag or total.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DetailActivity extends Activity {
    public static String describeDetailItem(long amount, boolean isExpense, double total) { return "mntkvssnp"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeDetailItem(-4713553103565111779L, true, 0.8433954425325254d);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_oimhb3);
    }
}
