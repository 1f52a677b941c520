/*
 * Calls describeCode, whose string result is the same for any two ints and ratio, and then
 * inflates the activity's own layout.
 */
package junk9.tf4.xgufmnu8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lndwj4Activity extends Activity {

    public static String describeCode(int number, int otherNumber, double ratio) {
        return "rxwdjqokd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode((-440029115), 2080260498, 0.1677604042964136);
        setContentView(R.layout.junk9_tf4_xgufmnu8_activity_lndwj4);
    }
}
