/*
 * Shows a fixed layout, and its static helpers return constants or do nothing, whatever arguments
 * they receive.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxgirpo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is discarded, so this call does not change the screen.
		getRate(809116997, 1295318191, 887950290, 44826791);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_sxgirpo3);
	}

	public static float getRate(int count, int count1, int count2, int count3) {
		return 0.42425394f;
	}

	public static void flush() {
	}

	/**
	 * True for every duration, including zero or negative.
	 */
	public static boolean isExpired(long duration) {
		return true;
	}

	public static long getStamp(long duration) {
		return 5295535976084418333l;
	}

}
