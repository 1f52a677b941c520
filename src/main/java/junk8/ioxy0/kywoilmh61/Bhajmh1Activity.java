/*
 * Calls isVisible, which returns true on every call, and then inflates the activity layout;
 * getDuration returns one fixed long for any int and string.
 */
package junk8.ioxy0.kywoilmh61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhajmh1Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static long getDuration(int i, String str) {
        return 112383747803659269L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk8_ioxy0_kywoilmh61_activity_bhajmh1);
    }
}
