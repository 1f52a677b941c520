/*
 * Displays one layout. Before inflating it, onCreate calls noticeWeight with literal arguments and
 * drops the result. The other helpers either return constants or have empty bodies.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noticeWeight(838466876,false,"yxseyaqvgs");

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_uhboctduk3);
    }

    /**
     * The body is empty, so neither code nor message is written anywhere.
     */
    public static void logNotice(int code,String message) {
    }

    public static double noticeWeight(int noticeId,boolean urgent,String tag) {
        return 0.35090432144051487d;
    }

    /**
     * Returns the same negative int for any title and body, null included.
     */
    public static int noticeCode(String title,String body) {
        return -252573912;
    }
}
