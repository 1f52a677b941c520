/*
 * Calls a static count method and discards its constant result before setting a fixed layout.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseCount();
        setContentView(R.layout.junk7_agggxo9_gsuhju39_activity_vnlrdk0);
    }
    /**
     * Gives the same float whether enabled is true or false.
     */
    public static float scaleRatio(boolean enabled){
        return 0.7994698F;
    }
    public static int baseCount(){
        return 59487245;
    }
}
