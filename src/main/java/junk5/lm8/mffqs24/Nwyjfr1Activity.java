/*
 * Shows one fixed layout and afterwards calls a check that returns true for any string and rate,
 * then drops that result.
 */
package junk5.lm8.mffqs24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwyjfr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_lm8_mffqs24_activity_nwyjfr1);

		checkValue("owbruj", 0.9036033151846773);
	}

	
	/**
	 * Returns the same long whatever the three inputs are.
	 */
	public static long computeOffset(float factor, double count, double size) {
		return 6478913696362349271L;
	}

	
	public static boolean checkValue(String balance, double rate) {
		return true;
	}

}
