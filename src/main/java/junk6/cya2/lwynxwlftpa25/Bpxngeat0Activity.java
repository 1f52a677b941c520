/*
 * Inflates a layout on creation after calling readSeed. The five static helpers hold no fields and
 * each returns a fixed number whatever arguments arrive, so repeated calls always agree.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpxngeat0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readSeed();
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_bpxngeat0);
	}

	public static double scaleAmount(double num) {

		double value = 0.373590249986829;
		return value;
	}

	public static int readCount() {

		int value = -850836638;
		return value;
	}

	/**
	 * Returns the same int on each call; nothing here seeds a random generator or stores state.
	 */
	public static int readSeed() {

		int value = 681810582;
		return value;
	}

	/**
	 * Both booleans are ignored, so all four input combinations give the same float.
	 */
	public static float readLimit(boolean ready, boolean flag) {

		float value = 0.8183838f;
		return value;
	}

	public static float readRatio() {

		float value = 0.5303789f;
		return value;
	}
}
