/*
 * Shows a screen from a fixed layout resource and, once that layout is set, calls a static helper
 * that returns one fixed long.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Depxyelj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_depxyelj4);
		findOrderIndex();
	}

	public static long findOrderIndex() {
		return -3137679788058580232L;
	}
}
