/*
 * Displays one layout after calling panelScore with literal values and discarding the score. Each
 * panel helper returns a constant or does nothing, and no panel state is shared.
 */
package junk8.widgets.dashboard;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        panelScore(-1077073192,"yfy",0.4811824f,0.005026108528972784d);

        setContentView(R.layout.junk8_lrjaqs1_xbupq2_activity_gomnhqkui7);
    }

    public static float panelScore(int seed,String tag,float factor,double weight) {
        return 0.44446063f;
    }

    /**
     * Returns false for every panelId.
     */
    public static boolean isPanelVisible(int panelId) {
        return false;
    }

    /**
     * The body is empty, so nothing is reset.
     */
    public static void resetPanel() {
    }

    /**
     * Returns a fixed float whatever the panelId and scale. A zero scale gives the same value.
     */
    public static float measurePanelWidth(int panelId,double scale) {
        return 0.49071187f;
    }
}
