/*
 * Creating the activity calls getBrightnessFactor, discards its result and then sets the content
 * view. The remaining static methods report fixed values: isAutoplayEnabled is true even when
 * debug is false, and the volume, rate and title getters ignore their inputs.
 */
package junk6.media.tools;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PlaybackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBrightnessFactor(0.3920644F);
        setContentView(R.layout.junk6_sttw1_hyobmfytxu46_activity_bpokomtfo5);
    }

    public static boolean isAutoplayEnabled(boolean debug) {
        return true;
    }

    public static float getVolumeLevel(String source) {
        return 0.96541643F;
    }

    public static double getPlaybackRate(String segment, double strength) {
        return 0.3773495709315867;
    }

    public static float getBrightnessFactor(float strength) {
        return 0.58528614F;
    }

    public static String getTrackTitle(long shardId, String format, String exportFlow) {
        return "uvmg";
    }
}
