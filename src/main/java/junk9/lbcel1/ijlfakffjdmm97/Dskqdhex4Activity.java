/*
 * Shows one screen from its layout resource after calling computeStamp and dropping its constant
 * result.
 */
package junk9.lbcel1.ijlfakffjdmm97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dskqdhex4Activity extends Activity {

    /**
     * Returns one fixed float for any code or tag, null included.
     */
    public static float computeMargin(int code, String tag) {
        return 0.92128396f;
    }

    public static long computeStamp(float scale) {
        return -8201016776705852457L;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.060417593F);
        setContentView(R.layout.junk9_lbcel1_ijlfakffjdmm97_activity_dskqdhex4);
    }
}
