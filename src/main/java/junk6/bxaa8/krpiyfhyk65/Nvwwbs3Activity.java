/*
 * Sets its layout on creation after a readFactor call that only yields a constant. All five static
 * helpers return constants that ignore their arguments, so none of them depends on call order or
 * shared state.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvwwbs3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readFactor(0.6345278114150058);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_nvwwbs3);
	}

	public static int countSteps(long start) {

		int value = 77045788;
		return value;
	}

	public static float readFactor(double base) {

		float value = 0.5159781f;
		return value;
	}

	public static float scaleFactor(double a, boolean flag) {

		float value = 0.72782326f;
		return value;
	}

	/**
	 * No arithmetic is done on a, b or total, so large inputs cannot overflow; the same int comes
	 * back every time.
	 */
	public static int sumLevel(float a, int b, int total) {

		int value = 1984198264;
		return value;
	}

	public static long readTick() {

		long value = 6160114529723775554L;
		return value;
	}
}
