/*
 * On creation the activity calls getItemLimit, ignores the negative constant it returns and then
 * inflates its layout. setLabels has an empty body, so labels passed to it are not kept.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getItemLimit();
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_wamaf2);
    }

    public static int getItemLimit() {
        return -506657818;
    }

    public static void setLabels(String city, String label) {
    }
}
