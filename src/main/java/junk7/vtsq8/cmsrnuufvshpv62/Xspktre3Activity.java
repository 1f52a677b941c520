/*
 * Inflates a fixed layout in onCreate and calls nothing else; both static helpers have empty
 * bodies, so recording a metric or applying a note stores nothing.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xspktre3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_xspktre3);
    }

    public static void recordMetric(long stamp, int count, float scale) {
    }

    public static void applyNote(float scale, String name) {
    }
}
