/*
 * Activity that calls sumWeights and then sets its layout; both static helpers return constants
 * that do not depend on their arguments.
 */
package junk4.ypby8.ayeyalujqq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmeosmyt2Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.4669808579476631, -622518838, -4891842862514909665L, 0.15060741464389582);
        setContentView(R.layout.junk4_ypby8_ayeyalujqq58_activity_gmeosmyt2);
    }

    /**
     * The parameters are never read, and -1832249321 comes back for every input.
     */
    public static int sumWeights(double chance, int offset, long base, double mode){
        return -1832249321;
    }
    /**
     * Returns true for any diff.
     */
    public static boolean isReady(int diff){
        return true;
    }

}
