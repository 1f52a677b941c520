/*
 * Sets its layout and afterwards calls computeWeight, which returns one constant double for any
 * combination of flags, number and priority.
 */
package junk6.cya2.lwynxwlftpa25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anubtexfk4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_cya2_lwynxwlftpa25_activity_anubtexfk4);
		computeWeight(true, 0.7411509220078196, true, -1294386748);
	}

	/**
	 * No branch depends on flag or ready, so all four boolean combinations give identical results.
	 */
	public static double computeWeight(boolean flag, double num, boolean ready, int priority) {

		double value = 0.8361661808833014;
		return value;
	}
}
