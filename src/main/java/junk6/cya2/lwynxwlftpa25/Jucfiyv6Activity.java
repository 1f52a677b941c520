/*
 * Inflates a layout on creation after calling readBias. All five static helpers return fixed
 * values and none reads its parameters, so text inputs may be null and numeric inputs need no
 * range.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jucfiyv6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readBias();
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_jucfiyv6);
	}

	public static double readBias() {

		double value = 0.08270974862117031;
		return value;
	}

	public static double scoreText(String text, float offset, String label) {

		double value = 0.7467823722020317;
		return value;
	}

	public static String readTag() {

		String value = "uvn";
		return value;
	}

	/**
	 * No time conversion happens; every base long yields the same double.
	 */
	public static double convertStamp(long base) {

		double value = 0.3793155079533349;
		return value;
	}

	/**
	 * Either flag value returns the same int.
	 */
	public static int readLevel(boolean flag) {

		int value = 77372527;
		return value;
	}
}
