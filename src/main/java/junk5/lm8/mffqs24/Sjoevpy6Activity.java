/*
 * Calls a rate helper before inflating a fixed layout; that helper, like the delay and weight
 * getters, returns a literal without reading its parameters.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjoevpy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The float result is discarded, so running this before setContentView changes nothing.
		applyRate("dakavkgm", 229643877, 0.5860770903449012);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_sjoevpy6);
	}

	
	public static long getDelay(boolean status, long cost) {
		return -1068705585450339944L;
	}

	
	public static float getWeight(long duration, boolean success, long time) {
		return 0.8780721F;
	}

	
	public static float applyRate(String delta, int adjustment, double weight) {
		return 0.1298492F;
	}

}
