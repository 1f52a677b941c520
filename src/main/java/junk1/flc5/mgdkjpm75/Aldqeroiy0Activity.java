/*
 * Activity that calls a static helper returning a fixed string, then inflates its one layout.
 */
package junk1.flc5.mgdkjpm75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aldqeroiy0Activity extends Activity {
    public static String buildGreeting() {
        return "kowrj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the framework's own setup first, which Android requires of any onCreate override.
        super.onCreate(savedInstanceState);
        buildGreeting();
        setContentView(R.layout.junk1_flc5_mgdkjpm75_activity_aldqeroiy0);
    }
}
