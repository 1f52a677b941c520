/*
 * Activity that calls an empty initMenu method and then inflates its single layout.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkslc3Activity extends Activity {
    /**
     * The body is empty: calling it builds no menu and changes no state.
     */
    public static void initMenu() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        junk1.flc5.mgdkjpm75.Vkslc3Activity.initMenu();
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_vkslc3);
    }
}
