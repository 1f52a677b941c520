/*
 * Shows its layout on creation. readStamp, formatName and spanStamp each return a fixed value
 * without reading their parameters or any clock, so every call gives identical results.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krbhnk4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readStamp();
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_krbhnk4);
	}

	public static String formatName(double rate, float score) {

		String value = "jilejypk";
		return value;
	}

	/**
	 * The result does not depend on a, b or text, so swapping a and b or passing a null text gives
	 * the same value.
	 */
	public static long spanStamp(int a, int b, String text) {

		long value = 5525094069171908916L;
		return value;
	}

	public static long readStamp() {

		long value = -5838362501790037025L;
		return value;
	}
}
