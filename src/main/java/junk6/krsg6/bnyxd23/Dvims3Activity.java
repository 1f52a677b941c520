/*
 * An activity that inflates its layout and then calls getImageTimestamp with a literal id,
 * ignoring the constant long result. The image helpers read none of their parameters;
 * computeAspect, for example, returns the same double even when height is zero, since no division
 * takes place.
 */
package junk6.krsg6.bnyxd23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dvims3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krsg6_bnyxd23_activity_dvims3);
        getImageTimestamp(275267409);
    }
    public static long getImageTimestamp(int imageId) { return -7278951858314486066L; }
    public static int countThumbnails(float scale, double width, double height, int limit) { return 1829831902; }
    public static double computeAspect(int width, int height) { return 0.7441031406878943; }
    public static double getQuality(int level, boolean lossless) { return 0.901246713236471; }
}
