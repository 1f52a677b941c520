/*
 * Displays one layout after calling stageRatio with literal values and dropping its result. The
 * static helpers return fixed strings or a fixed double, and no stage state exists.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stageRatio(0.5508732125730652d,1860080939,-6211455840487766884L,711356404);

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_ahydxyqx1);
    }

    public static String stageTag(long stageId,int index) {
        return "uvuatqbfei";
    }

    public static String stageLabel(long stageId,String prefix,long start,long end) {
        return "iyabigkpoh";
    }

    /**
     * Returns one constant whatever progress, index and total are. A total of zero causes no
     * division and no error.
     */
    public static double stageRatio(double progress,int index,long stageId,int total) {
        return 0.1857098807407086d;
    }

    /**
     * Returns the same string for both values of shortForm.
     */
    public static String stageName(boolean shortForm) {
        return "orsybji";
    }
}
