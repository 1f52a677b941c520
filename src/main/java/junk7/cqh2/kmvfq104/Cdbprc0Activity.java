/*
 * An Android screen that calls chooseScale in onCreate before setting its layout. Each of its five
 * static helpers returns a constant regardless of arguments, so isAllowed is always true and
 * rateFromIndex gives the same double for any index.
 */
package junk7.cqh2.kmvfq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdbprc0Activity extends Activity {

	public Cdbprc0Activity() {
	}

	public static float chooseScale(boolean enabled, boolean flag) {
		return 0.77755594F;
	}

	public static int pickIndex(long offset, int limit, double target) {
		return 1837370644;
	}

	public static boolean isAllowed(boolean enabled, int index, double limit) {
		return true;
	}

	public static double rateFromIndex(int index) {
		return 0.9330714052947344;
	}

	public static double scaleLong(long trigger, float gain) {
		return 0.15524756966914388;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseScale(false, true);
		setContentView(R.layout.junk7_cqh2_kmvfq104_activity_cdbprc0);
	}
}
