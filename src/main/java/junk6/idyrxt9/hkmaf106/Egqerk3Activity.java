/*
 * An activity that calls rateItem with literal arguments, discards the constant float result, and
 * then inflates its layout.
 */
package junk6.idyrxt9.hkmaf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egqerk3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rateItem(true,0.4356222477255911,false,-2039965548);
        setContentView(R.layout.junk6_idyrxt9_hkmaf106_activity_egqerk3);
    }
    /**
     * Returns the same rating whatever liked, score, featured or itemId hold.
     */
    public static float rateItem(boolean liked, double score, boolean featured, int itemId) { return 0.6918466F; }
}
