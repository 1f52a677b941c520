/*
 * Inflates the map layout after describing a region. The description is discarded and is the same
 * string for any clustering flag, version, size or domain flag.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MapActivity extends Activity {
    public static String describeMapRegion(boolean clustered, double sdkVersion, int expectedSizeKm, boolean wildcardDomain) { return "rwrtbt"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMapRegion(true, 0.7621668087442378d, -1424575741, true);
        setContentView(R.layout.junk7_gw5_ehdailoyfyvyrd55_activity_muwau2);
    }
}
