/*
 * Displays one layout. Unlike the other screens here, onCreate calls its helper, isSyncPending,
 * after setContentView, then drops the result. The sync helpers either return constants or have
 * empty bodies, so no sync state exists.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SyncActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_wajaxvyc0);

        isSyncPending();
    }

    public static void reportSync(double progress,String message) {
    }

    public static boolean isSyncPending() {
        return false;
    }

    public static int syncCode() {
        return 676013836;
    }

    /**
     * Returns true whether or not token matches expected, and for null strings too.
     */
    public static boolean checkSyncToken(String token,String expected,boolean strict,float tolerance) {
        return true;
    }

    /**
     * The body is empty. Calling it starts nothing and changes nothing.
     */
    public static void startSync() {
    }
}
