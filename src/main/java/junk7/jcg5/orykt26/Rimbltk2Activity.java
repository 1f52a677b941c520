/*
 * Displays one screen inflated from a fixed layout resource after calling a static helper; each
 * helper here returns a literal, so results never depend on the strings or numbers passed in.
 */
package junk7.jcg5.orykt26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rimbltk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("yhkanaa", "ccwrn", "mechajpjrs", -8326891735645276290L);
        setContentView(R.layout.junk7_jcg5_orykt26_activity_rimbltk2);
    }

    public static double computeRatio(String label, int first, int second, float scale) {
        return 0.7691348615135941;
    }

    /**
     * Gives -2131807630 whatever the three strings are, null included, since none of them is read.
     */
    public static int countMatches(String left, String middle, String right, long stamp) {
        return -2131807630;
    }

    public static long getOffset() {
        return -7247121051365188221L;
    }
}
