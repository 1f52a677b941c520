/*
 * Calls a static parser with a fixed string and discards the returned long before setting a fixed
 * layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimeout("brwcx", 67868739);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_kqlukeva3);
    }
    /**
     * Never reads either argument and returns one constant.
     */
    public static long parseTimeout(String workLand,int architectureBuffer){
        return 3682739624294990022L;
    }
}
