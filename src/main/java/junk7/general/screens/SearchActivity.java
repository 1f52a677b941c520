/*
 * Sets the search layout first, then clears the history. The clear call has an empty body, and the
 * weight helper returns a constant for any style.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {
    public static void clearSearchHistory() {}
    public static double historyWeight(boolean removeOnTap, String style) { return 0.02806013161044507; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_pisgrtdca2);
        clearSearchHistory();
    }
}
