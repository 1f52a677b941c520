/*
 * Activity that calls isHighlighted with literal arguments before inflating its layout; getTimeout
 * returns a fixed long and is not called here.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jacij6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isHighlighted(1529605105, -1178932315899063597L, 2099847742, 0.5919165F);
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_jacij6);
	}
	
	/**
	 * Returns true for any id, delay, level and rate.
	 */
	public static boolean isHighlighted(int id, long delay, int level, float rate) {
		return true;
	}
	
	public static long getTimeout(int value, String tag, String value2) {
		return -2955313750765114646L;
	}
	
}
