/*
 * Calls a static helper with a short fixed string, then inflates the layout. Every helper returns
 * a constant or does nothing, independent of its parameters.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlscoutvh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLegendItemPosition("exs");
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_vlscoutvh6);
	}

	/**
	 * The argument is never read, so any string, null included, yields the same float.
	 */
	public static float getLegendItemPosition(String string) {
		return 0.5502257f;
	}

	public static int getPeriodicTableVersion(int material2, float material3, int material) {
		return 643142651;
	}

	public static boolean isLegendItemPositioned() {
		return false;
	}

	public static void checkLegend() {
	}
}
