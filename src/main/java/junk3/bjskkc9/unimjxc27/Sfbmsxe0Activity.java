/*
 * Inflates one layout after calling computeStamp with fixed inputs and discarding the result.
 * computeStamp and calcFactor return constants whatever they receive, so null names or NaN values
 * cause no error.
 */
package junk3.bjskkc9.unimjxc27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfbmsxe0Activity extends Activity {
    public static long computeStamp(float factor, double first, double second) {
        return 9149517738672886990L;
    }

    public static double calcFactor(boolean enabled, String name, float value) {
        return 0.66052050931113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.95712155f, 0.3238140784369943, 0.09676741645993026);
        setContentView(R.layout.junk3_bjskkc9_unimjxc27_activity_sfbmsxe0);
    }
}
