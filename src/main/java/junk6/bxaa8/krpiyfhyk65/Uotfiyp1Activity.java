/*
 * Inflates its layout and then calls readWeight. Both static helpers return constants, so running
 * readWeight after setContentView changes nothing on screen.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uotfiyp1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_uotfiyp1);
		readWeight();
	}

	public static double readWeight() {

		double value = 0.550933988282744;
		return value;
	}

	/**
	 * Any score, whether negative, zero or positive, maps to the same string.
	 */
	public static String labelFor(int score) {

		String value = "iyjuwbvru";
		return value;
	}
}
