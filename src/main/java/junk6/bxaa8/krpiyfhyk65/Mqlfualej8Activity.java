/*
 * Inflates a layout on creation. isEnabled, readSpan and resetState share no state: two of them
 * return constants and resetState does nothing.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqlfualej8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		isEnabled(false, 0.586385256829974);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_mqlfualej8);
	}

	public static long readSpan(int step) {

		long value = -2372964580148523951L;
		return value;
	}

	/**
	 * Returns true for both flag values and for any ratio, including NaN.
	 */
	public static boolean isEnabled(boolean flag, double ratio) {

		boolean value = true;
		return value;
	}

	/**
	 * The body is empty, so calling it resets nothing.
	 */
	public static void resetState() {}
}
