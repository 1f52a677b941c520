/*
 * Shows a fixed layout after reading a constant density that it discards, and the other helpers
 * also return constants regardless of input.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmsatov6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDensity();
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_tmsatov6);
	}

	public static float getDensity() {
		return 0.5742473f;
	}

	public static String getName(float alpha, long timestamp) {
		return "sffnyp";
	}

	/**
	 * Returns the same timeout for any text, null included.
	 */
	public static long getTimeout(String text) {
		return 136171350805512397l;
	}

	public static int getCount(long duration) {
		return 1298211007;
	}

}
