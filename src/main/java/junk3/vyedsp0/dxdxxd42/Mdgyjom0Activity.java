/*
 * Calls an empty static helper, then inflates its fixed layout resource; the helper changes
 * nothing, so the call order has no effect.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdgyjom0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLegend();
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_mdgyjom0);
	}

	public static void checkLegend() {
	}
}
