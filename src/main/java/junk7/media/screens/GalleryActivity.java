/*
 * Shows the gallery layout after a frame call whose empty body makes the cache key and exposure
 * irrelevant.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GalleryActivity extends Activity {

    public static void showGalleryFrame(String cacheKey, float exposureMs) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGalleryFrame("qnaiaqc", 0.05580032f);
        setContentView(R.layout.junk7_gw5_ehdailoyfyvyrd55_activity_fghxmb4);
    }
}
