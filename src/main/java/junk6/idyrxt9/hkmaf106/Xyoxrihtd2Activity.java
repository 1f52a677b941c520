/*
 * An activity that calls estimateSpeed with literal distance, elapsed time and sample count before
 * inflating its layout; the method returns the same double for any input, including zero samples,
 * since nothing is divided.
 */
package junk6.idyrxt9.hkmaf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyoxrihtd2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        estimateSpeed(378778925,3149062717431782446L,798713291);
        setContentView(R.layout.junk6_idyrxt9_hkmaf106_activity_xyoxrihtd2);
    }
    public static double estimateSpeed(int distance, long elapsed, int samples) { return 0.18425549975004707; }
}
