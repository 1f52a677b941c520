/*
 * Inflates its layout on creation after calling buildName. buildName and measureSpan each return a
 * fixed value and read none of their parameters, so no computation links them.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fslslscor3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		buildName(0.621325265257396, 0.16059494f, 0.5328724622616261, -4904517642142801845L);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_fslslscor3);
	}

	public static double measureSpan(int num, float a, float b, long seed) {

		double value = 0.18638768839504238;
		return value;
	}

	/**
	 * The result stays the same for any start, base, ratio or stamp, including a negative stamp
	 * like the one passed from onCreate.
	 */
	public static String buildName(double start, float base, double ratio, long stamp) {

		String value = "biavi";
		return value;
	}
}
