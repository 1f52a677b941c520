/*
 * Inflates a fixed layout on creation. The scheduling call before it has an empty body, so no
 * notification is scheduled and its arguments have no effect.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotificationActivity extends Activity {
    public static void scheduleNotify(int deviceId, int timestamp, boolean cached) { }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleNotify(-1556980689, 1609542050, false);
        setContentView(R.layout.junk7_eu8_fobpya47_activity_ssnaxmf3);
    }
}
