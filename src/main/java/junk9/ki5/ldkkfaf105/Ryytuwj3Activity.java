/*
 * Shows one screen from its layout resource. onCreate first calls getTimeoutMillis, which returns
 * a fixed long that is not stored.
 */
package junk9.ki5.ldkkfaf105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryytuwj3Activity extends Activity {

    /**
     * Returns the constant as is on each call, with no conversion or bounds applied.
     */
    public static long getTimeoutMillis() {
        return 6942191868521591535L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeoutMillis();
        setContentView(R.layout.junk9_ki5_ldkkfaf105_activity_ryytuwj3);
    }
}
