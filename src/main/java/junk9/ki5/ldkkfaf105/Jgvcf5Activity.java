/*
 * Shows one screen from its layout resource after calling computeFactor and dropping its constant
 * result. isReady answers true unconditionally.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jgvcf5Activity extends Activity {

    public static double computeFactor(float energy) {
        return 0.40508424859175196;
    }

    /**
     * No state is checked here, so every caller gets true.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.8958378F);
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_jgvcf5);
    }
}
