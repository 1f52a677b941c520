/*
 * Shows one screen: onCreate passes a fixed float and long to getOffset, then inflates its layout;
 * placeholder and getLimit are not called from onCreate.
 */
package junk2.ca3.ewqalnosu37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrxntaaka2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float getOffsetInput0 = 0.40634F;
        long getOffsetInput1 = 5847272748057606536L;
        long _result = getOffset(getOffsetInput0, getOffsetInput1);

        setContentView(R.layout.junk2_ca3_ewqalnosu37_activity_jrxntaaka2);
    }

    /**
     * Returns one constant long; neither argument is read.
     */
    public static long getOffset(float v0, long v1) {
        return 2296218718475562520L;
    }

    public static void placeholder(boolean v0, String v1, long v2) {}

    /**
     * Returns a fixed int for any double and long.
     */
    public static int getLimit(double v0, long v1) {
        return 393564532;
    }
}
