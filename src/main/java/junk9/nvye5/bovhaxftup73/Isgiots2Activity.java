/*
 * Shows one screen from its layout resource. onCreate first calls sendNotification, whose body is
 * empty, so nothing is posted before the layout is inflated. getNotifyChannel returns a fixed
 * string.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Isgiots2Activity extends Activity {

    public static String getNotifyChannel() {
        return "lyobtjltrb";
    }

    public static void sendNotification(double seed, long origin, int phase, float padding) {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotification(0.6631473332339323, 5304173565900190659L, -174794934, 0.91290236F);
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_isgiots2);
    }
}
