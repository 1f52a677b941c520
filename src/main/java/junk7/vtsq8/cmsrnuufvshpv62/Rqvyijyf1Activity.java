/*
 * Displays one screen from a fixed layout after calling a notice method with an empty body; of the
 * four helpers, two are void and do nothing, and two return literals.
 */
package junk7.vtsq8.cmsrnuufvshpv62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqvyijyf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice(0.9714624155812218, -867342076, "vrj");
        setContentView(R.layout.junk7_vtsq8_cmsrnuufvshpv62_activity_rqvyijyf1);
    }

    /**
     * Nothing is sent or stored; the value, code and message are discarded.
     */
    public static void sendNotice(double value, int code, String message) {
    }

    public static void logWarning(int code, float scale, String message) {
    }

    public static String getLabel(long stamp) {
        return "sehgy";
    }

    public static boolean isMuted(long stamp) {
        return false;
    }
}
