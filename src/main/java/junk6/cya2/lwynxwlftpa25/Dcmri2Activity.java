/*
 * Sets its layout and then calls readBase. readBase, sampleRate and isValid return constants and
 * resetCounter is empty, so there is no counter or shared state to reset.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcmri2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_dcmri2);
		readBase();
	}

	public static int readBase() {

		int value = -717235276;
		return value;
	}

	public static float sampleRate(long seed, double base, int level) {

		float value = 0.6953555f;
		return value;
	}

	/**
	 * Reports false for every amount and base, including zero.
	 */
	public static boolean isValid(float amount, int base) {

		boolean flag = false;
		return flag;
	}

	public static void resetCounter() {}
}
