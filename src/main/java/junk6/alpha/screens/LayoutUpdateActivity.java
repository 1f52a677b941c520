/*
 * Calls a static update that does nothing before setting a fixed layout; the other static helpers
 * ignore their arguments and return constants, so they share no state.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LayoutUpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLayout(5231991235512095922L, 0.20699644F, -1446577791, 0.9278987F);
        setContentView(R.layout.junk6_uhd1_omxdeddpoalh90_activity_nfoyqfbkb2);
    }
    public static long shiftValue(long eReading){
        return 8877279050396428422L;
    }
    /**
     * The body is empty, so any offset or build number has no effect.
     */
    public static void updateLayout(long offset,float messagingScript,int buildNumber,float quantitative){}
    /**
     * A null label is accepted, since label is never read.
     */
    public static String buildMessage(boolean flag,double defaultValue,long stamp,String label){
        return "aofddijyoh";
    }
    public static long pickStamp(int count,long start,long end){
        return -8015237404468288031L;
    }
}
