/*
 * Shows the share layout after formatting a link that it does not keep. Every static helper either
 * has an empty body or returns a constant, and none of them share state.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShareActivity extends Activity {
    public static String buildShareText(double title, double hasWebsiteLabel, long partnerName, float hasContent) { return "sdsxwg"; }
    public static void recordShare(float hasWebsiteLabel, long partnerName) { }


    /**
     * Returns the same negative number on every call. It does not count shares, since recordShare
     * stores nothing.
     */
    public static int shareCount() { return -386806661; }
    public static void shareTick(int deviceLanguage, long days, float hasWebsiteLabel) { }

    public static String formatShareLink(double title, long partnerName, int partnerEnabled, String hasContent) { return "cvo"; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatShareLink(0.481644193448713d, -8500326060688297285L, 874044512, "mvkkyac");
        setContentView(R.layout.junk7_gw5_ehdailoyfyvyrd55_activity_nvxykcfrh0);
    }
}
