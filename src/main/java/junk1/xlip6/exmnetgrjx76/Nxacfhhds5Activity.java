/*
 * Sets its fixed layout and only then calls a ratio helper, and every helper either returns a
 * constant or does nothing, ignoring its arguments.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxacfhhds5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_nxacfhhds5);
		// This runs after setContentView, but the returned ratio is discarded, so the order has no
		// visible effect.
		computePrimaryRatio(false, true, 352849855317678304l);
	}

	public static void drawOverlay(double weight, String text, float factor, float value) {
	}

	public static void resetCanvas(String text, float factor, long seed, long duration) {
	}

	public static double computePrimaryRatio(boolean flag, boolean flag1, long seed) {
		return 0.06566602951723866;
	}

	public static double computeSecondaryRatio(boolean flag, boolean flag1, long seed) {
		return 0.026090132628369456;
	}

}
