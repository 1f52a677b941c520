/*
 * Inflates its layout, then passes a fixed long to a static check that returns false for every
 * input. A second static helper does nothing.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuedg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_iuedg2);
		isLegendItem(-7506536909515552113L);
	}

	public static boolean isLegendItem(long legendItem) {
		return false;
	}

	public static void isLegendContent(float material, double legendContent) {
	}
}
