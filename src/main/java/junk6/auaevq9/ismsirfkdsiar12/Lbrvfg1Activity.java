/*
 * Sets one layout on creation. readRatio and buildText each return a fixed value and ignore their
 * inputs, so neither keeps or shares state.
 */
package junk6.auaevq9.ismsirfkdsiar12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbrvfg1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		readRatio(-586213040);
		setContentView(R.layout.junk6_auaevq9_ismsirfkdsiar12_activity_lbrvfg1);
	}

	/**
	 * The num argument never affects the result; any int, including zero or a negative value,
	 * yields the same double.
	 */
	public static double readRatio(int num) {

		double value = 0.24067032201590666;
		return value;
	}

	public static String buildText(boolean flag, float score, long stamp) {

		String value = "myqh";
		return value;
	}
}
