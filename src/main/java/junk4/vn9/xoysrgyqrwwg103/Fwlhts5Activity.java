/*
 * Activity that calls logEvent and then sets its layout. The two void methods return immediately
 * without reading their arguments, and buildTag yields the same string for any input, so none of
 * them change state.
 */
package junk4.vn9.xoysrgyqrwwg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwlhts5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-6589557665822800201L, false, "pdjjaqtkyy", 6167691862051819063L);
        setContentView(R.layout.junk4_vn9_xoysrgyqrwwg103_activity_fwlhts5);
    }

    public static String buildTag(float sum, int count){
        return "cnwcld";
    }

    public static void resetCount(int total){
        return;
    }
    /**
     * Returns at once; the long, boolean and string arguments are never read.
     */
    public static void logEvent(long diff, boolean threshold, String rank, long flag){
        return;
    }

}
