/*
 * Shows one screen. onCreate calls buildTag, discards the string it returns, and then inflates the
 * layout.
 */
package junk1.po4.maqmvthwa74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acouhaswg7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-3293291300773137181L, 378012843, -866701769, 0.45125616f);
        setContentView(R.layout.junk1_po4_maqmvthwa74_activity_acouhaswg7);
    }
    /**
     * Reads none of its four arguments, so every call returns the same literal and callers cannot
     * tell inputs apart by the result.
     */
    public static String buildTag(long id, int offset, int limit, float ratio) {
        return "jqt";
    }
}
