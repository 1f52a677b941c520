/*
 * Calls an empty static helper and then sets the screen's layout. Two further static helpers
 * return fixed floats whatever their arguments are, a null String included.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oilfvj7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLegendItemPosition();
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_oilfvj7);
	}

	public static void getLegendItemPosition() {
	}

	public static float getPeriodicTableContent(int material) {
		return 0.059639394f;
	}

	public static float getPeriodicTableItemContent(boolean material3, String material2, long material) {
		return 0.47253025f;
	}
}
