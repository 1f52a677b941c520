/*
 * Inflates a layout on creation after calling isArmed. isArmed, readStep and computeLevel each
 * return one constant and read no parameters.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vscykga7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isArmed();
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_vscykga7);
	}

	public static long readStep(float amount) {

		long value = -1605163091797422322L;
		return value;
	}

	/**
	 * Always reports false, since there is no field that could make it true.
	 */
	public static boolean isArmed() {

		boolean flag = false;
		return flag;
	}

	/**
	 * a, text, ready and limit are all ignored, so a null text is never dereferenced.
	 */
	public static double computeLevel(int a, String text, boolean ready, float limit) {

		double value = 0.0985895965906255;
		return value;
	}
}
