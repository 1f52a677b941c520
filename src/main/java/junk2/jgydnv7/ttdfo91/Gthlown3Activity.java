/*
 * Activity that only inflates its layout on creation. releaseHandle has an empty body, and
 * onCreate does not call it.
 */
package junk2.jgydnv7.ttdfo91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gthlown3Activity extends Activity {
    /**
     * Ignores id and does nothing for any value.
     */
    public static void releaseHandle(long id) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jgydnv7_ttdfo91_activity_gthlown3);
    }
}
