/*
 * An activity that calls measureLoad with a literal duration and count, ignores the constant float
 * it returns, and then sets its layout; getUploadLimit likewise returns a fixed value.
 */
package junk6.idyrxt9.hkmaf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtrdkuhrn0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        measureLoad(4563798641978970132L,1703562202);
        setContentView(R.layout.junk6_idyrxt9_hkmaf106_activity_qtrdkuhrn0);
    }
    public static double getUploadLimit() { return 0.8623244260141615; }
    public static float measureLoad(long duration, int count) { return 0.75968075F; }
}
