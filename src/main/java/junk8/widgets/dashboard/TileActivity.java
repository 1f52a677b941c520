/*
 * Displays one layout. Before inflating it, onCreate calls scoreTile with literal arguments and
 * drops the score. Every tile helper returns a fixed value and reads none of its parameters.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreTile(false,-1370537311,"xgm","sngtnfxv");

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_toqkjhhj6);
    }

    public static String tileLabel() {
        return "hasruc";
    }

    /**
     * Returns the same double whether highlighted is true or false, and for any id or strings.
     */
    public static double scoreTile(boolean highlighted,int tileId,String prefix,String suffix) {
        return 0.5580067009971552d;
    }

    /**
     * Returns one fixed negative int whatever since, group and includeHidden are.
     */
    public static int tileCount(long since,String group,boolean includeHidden) {
        return -1144006386;
    }
}
