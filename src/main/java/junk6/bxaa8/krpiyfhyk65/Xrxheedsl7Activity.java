/*
 * Inflates a layout on creation. readGain, describeLevel and tagFor each map any input to one
 * fixed value, so the describeLevel call in onCreate leaves no trace.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrxheedsl7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		describeLevel(0.68995404f);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_xrxheedsl7);
	}

	public static float readGain(double num) {

		float value = 0.9088041f;
		return value;
	}

	/**
	 * Every level, including NaN or out-of-range values, yields the same string.
	 */
	public static String describeLevel(float level) {

		String value = "fcdsjiquxj";
		return value;
	}

	public static String tagFor(int score) {

		String value = "rnv";
		return value;
	}
}
