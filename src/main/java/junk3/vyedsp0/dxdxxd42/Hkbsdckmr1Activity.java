/*
 * Runs a static helper with a fixed float, then inflates this screen's layout. The other static
 * helpers each ignore their arguments and return one fixed value.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hkbsdckmr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper has an empty body, so calling it before setContentView changes no state and
		// needs no views.
		getLegendContent(0.26404142f);
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_hkbsdckmr1);
	}

	public static void getLegendContent(float legendContent) {
	}

	public static double getLegendSize(long legendContent, double material, double acid) {
		return 0.042445819026868836;
	}

	public static int getLegendAcid(double legendSize, int legendContent) {
		return -753905275;
	}

	public static int getLegendPeriodic(long legendContent, int legendSize, double legendSize2, long legendContent2) {
		return -25239408;
	}

	public static long getLegendSizeId(int legendSize, float material, boolean legendContent) {
		return 7493192149473922413L;
	}
}
