/*
 * Calls a static helper with two fixed longs before inflating the layout. Every helper here
 * ignores its arguments and returns one fixed value, so no state passes between them.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlajpukgl3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		retrieveLegendItemContent(-3499043710348916294L, 8526720237435702196L);
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_jlajpukgl3);
	}

	public static long getLegendItemContent() {
		return -7927126168319884129L;
	}

	public static boolean hasLegendItemContent(long material, long material2, float material3, double material4) {
		return false;
	}

	public static long getLegendItemContentByFlag(boolean material) {
		return 5356942133669793571L;
	}

	/**
	 * Returns the same double for any pair of arguments, including zero or extreme longs.
	 */
	public static double retrieveLegendItemContent(long material, long acid) {
		return 0.6639655934428574;
	}
}
