/*
 * Sets its layout on creation after calling readSpeed. readSpeed, readLatency and pickDelay return
 * fixed values and keep no state, so their results depend on neither time nor call order.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrfohe1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readSpeed(0.7497143479741489, -3803952387294970435L);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_wrfohe1);
	}

	public static float readSpeed(double level, long seed) {

		float value = 0.2958867f;
		return value;
	}

	public static long readLatency(boolean ready) {

		long value = -3474009955841444091L;
		return value;
	}

	/**
	 * stamp and text are never read, so the returned int is the same for any stamp, including a
	 * negative one, and for a null text.
	 */
	public static int pickDelay(long stamp, String text) {

		int value = 45980765;
		return value;
	}
}
