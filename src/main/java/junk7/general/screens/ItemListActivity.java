/*
 * Shows a list layout. The refresh call before it has an empty body, so the accent and enabled
 * flag change nothing, and the row scale is a constant.
 */
package junk7.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemListActivity extends Activity {
    public static float listRowScale() { return 0.94165885f; }

    public static void refreshListRows(int accent, boolean enabled) { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshListRows(-983791157, true);
        setContentView(R.layout.junk7_eah8_rwsaw21_activity_pcbcromo4);
    }
}
