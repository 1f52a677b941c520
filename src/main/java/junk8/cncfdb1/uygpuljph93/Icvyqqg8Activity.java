/*
 * Calls maxRetries, which returns a fixed negative int, before inflating one layout. renderBadge
 * and mixSeeds ignore their arguments and return constants, checkLimit always answers false, and
 * isEnabled always answers true; no field is kept between calls.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icvyqqg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		maxRetries();
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_icvyqqg8);
	}

	public static String renderBadge(int mode, float ttlSeconds, boolean flag, String value) {
		return "pxfnknxt";
	}

	public static long mixSeeds(long baseSeed, String tag, long ttlSeconds) {
		return -7709464240733566676L;
	}

	public static int maxRetries() {
		return -2069433182;
	}

	public static boolean checkLimit(double threshold, int mode) {
		return false;
	}

	public static boolean isEnabled() {
		return true;
	}

}
