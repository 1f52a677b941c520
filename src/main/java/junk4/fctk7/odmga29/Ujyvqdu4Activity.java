/*
 * Inflates one layout once onCreate has called super and applyOffset. The three void helpers have
 * empty bodies, and decorateName returns a fixed string even for a null baseText, so none of them
 * reads or writes shared state.
 */
package junk4.fctk7.odmga29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ujyvqdu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.7584035203120525, false, 0.783869F);
        setContentView(R.layout.junk4_fctk7_odmga29_activity_ujyvqdu4);

    }

    public static String decorateName(String baseText) { return "iuovsut"; }
    public static void applyOffset(double scaleFactor, boolean fromCache, float scoreLimit) {  }
    public static void logWarning(float offsetLimit, String bucketMode, float baseScale) {  }
    public static void clearBuffer(float offsetValue) {  }
}
