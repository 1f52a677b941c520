/*
 * Inflates its layout and then calls formatRange, which returns the same string for any min and
 * max. The other static helpers keep no fields: two have empty bodies, and two return fixed values
 * whatever they are passed.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rifxs3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_rifxs3);
		formatRange(0.3710058498602993, 0.6622571215570173);
	}

	public static String formatRange(double min, double max) {
		return "wavsoe";
	}

	public static void applyPadding(double top, int bottom) {
	}

	public static String labelFor(String id, float factor) {
		return "mmo";
	}

	public static void recordChange(String tag, boolean secondsRemaining, long timestamp, float progress) {
	}

	public static float computeScore(int index, int secondsRemaining) {
		return 0.6593645F;
	}

}
