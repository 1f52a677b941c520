/*
 * Inflates its layout on creation. pickCode and computeRate each return a constant, so the values
 * passed in onCreate never influence anything.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xnyruqteb6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		pickCode("qdjdw", 0.9188954f, 136769966);
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_xnyruqteb6);
	}

	/**
	 * A null text, or any limit and base, gives the same int, because no parameter is read.
	 */
	public static int pickCode(String text, float limit, int base) {

		int value = 1912503964;
		return value;
	}

	public static double computeRate(double num, float a) {

		double value = 0.6098615960120777;
		return value;
	}
}
