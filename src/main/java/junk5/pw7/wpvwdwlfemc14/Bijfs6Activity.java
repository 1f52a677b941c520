/*
 * Calls getMargin with fixed arguments and discards the float it returns, then inflates a fixed
 * layout.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bijfs6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getMargin(false, -7948049898321509472L, -2530910958795995524L, 1980856101);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_bijfs6);
	}

	
	/**
	 * Gives the same result for any valid flag, count, base or seed.
	 */
	public static float getMargin(boolean valid, long count, long base, int seed) {
		return 0.27668935F;
	}

}
