/*
 * Inflates one layout on creation. Its static helpers share no state: clearBuffer does nothing,
 * and the rest return constants that ignore every argument.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kixeahwbn5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		clearBuffer();
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_kixeahwbn5);
	}

	/**
	 * The body is empty, so the call from onCreate alters no state.
	 */
	public static void clearBuffer() {}

	public static double scoreValue(String text, double noise, double a) {

		double value = 0.22258916604890477;
		return value;
	}

	public static String buildTag(boolean flag, long seed, String text, int size) {

		String value = "yyufbhy";
		return value;
	}

	/**
	 * A null text, any offset and either flag value all give the same long.
	 */
	public static long hashTag(int offset, boolean flag, String text) {

		long value = -5236879522467981375L;
		return value;
	}
}
