/*
 * An Android screen that calls gainFactor in onCreate and then sets its layout. gainFactor,
 * makeStamp and spreadValue return constants, adjustPair does nothing, and isWithin is always
 * false, so no trigger ever counts as within any threshold.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtqaenk1Activity extends Activity {

	public Wtqaenk1Activity() {
	}

	public static float gainFactor(boolean trigger, float salt) {
		return 0.33256269F;
	}

	public static long makeStamp(double threshold, boolean toggle, int seed) {
		return 3963070669208807816L;
	}

	public static double spreadValue(long stamp, long trigger, boolean flag) {
		return 0.3910793808911769;
	}

	public static void adjustPair(float limit, float offset) {
	}

	public static boolean isWithin(long trigger, long threshold) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gainFactor(true, 0.1873166F);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_wtqaenk1);
	}
}
