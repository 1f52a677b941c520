/*
 * Inflates a layout on creation after calling readDelay, whose constant result changes nothing.
 * The other static helpers likewise return fixed values, or in the case of applyFlag do nothing,
 * and no fields are shared.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxyrymqud2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readDelay();
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_lxyrymqud2);
	}

	/**
	 * The body is empty, so label and flag have no effect, and a null label is accepted.
	 */
	public static void applyFlag(String label, boolean flag) {}

	/**
	 * Returns false for every input, including NaN bounds or a null text, since none of the
	 * parameters is read.
	 */
	public static boolean checkRange(double a, double b, String text) {

		boolean flag = false;
		return flag;
	}

	public static boolean isReady(float score) {

		boolean flag = true;
		return flag;
	}

	public static double readDelay() {

		double value = 0.2743312535702598;
		return value;
	}

	public static float readOffset() {

		float value = 0.40474737f;
		return value;
	}
}
