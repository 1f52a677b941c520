/*
 * Shows one screen from its layout resource. onCreate calls getHelpTitle with literal numbers and
 * then discards the title. The title is a fixed string that does not depend on any of the four
 * arguments.
 */
package junk9.nvye5.bovhaxftup73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvycfi4Activity extends Activity {

    public static String getHelpTitle(long attempt, float scale, double phase, double origin) {
        return "yepboumpu";
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpTitle(-2026290875155503583L, 0.78938806F, 0.5471509795170019, 0.9374352607973786);
        setContentView(R.layout.junk9_nvye5_bovhaxftup73_activity_tvycfi4);
    }
}
