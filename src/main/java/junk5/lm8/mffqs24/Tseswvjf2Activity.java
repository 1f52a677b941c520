/*
 * Calls an empty counter reset, then shows one fixed layout; the remaining static getters return
 * constants regardless of their arguments.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tseswvjf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetCounter(749208893);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_tseswvjf2);
	}

	
	public static long getBaseCount(double score, long state) {
		return 1947884796686868693L;
	}

	
	/**
	 * The body is empty, so no counter is kept or changed.
	 */
	public static void resetCounter(int adjustment) {
	}

	
	public static long getLimit(int count) {
		return 6082698780483625455L;
	}

	
	public static String getPrefix(int arg, boolean cost, int count) {
		return "uvuscui";
	}

}
