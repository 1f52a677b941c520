/*
 * Sets its layout, then calls readIndex. readIndex and chooseIndex each return a fixed int, so the
 * ready flag and the other arguments never change the outcome.
 */
package junk6.bxaa8.krpiyfhyk65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwienasmc0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_bxaa8_krpiyfhyk65_activity_vwienasmc0);
		readIndex(false);
	}

	public static int readIndex(boolean ready) {

		int value = -1438387501;
		return value;
	}

	/**
	 * A null text causes no failure here, because text is never dereferenced.
	 */
	public static int chooseIndex(String text, float a, boolean ready) {

		int value = -1476799934;
		return value;
	}
}
