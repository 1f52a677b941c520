/*
 * Sets its layout, then calls applyRange, which has an empty body. deriveKey and pickIndex return
 * constants, so no key or index is ever derived from the inputs.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvnhnthc5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_hvnhnthc5);
		applyRange(1314558486, -941057319);
	}

	public static long deriveKey(long base, String text, boolean flag, long stamp) {

		long value = 2952757549467926354L;
		return value;
	}

	public static int pickIndex(int priority, float level, int noise) {

		int value = 1551410302;
		return value;
	}

	/**
	 * score and num are never compared, so any pair, in either order, has the same lack of effect.
	 */
	public static void applyRange(int score, int num) {}
}
