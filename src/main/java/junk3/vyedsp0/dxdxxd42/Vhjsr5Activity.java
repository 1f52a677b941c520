/*
 * Passes two fixed strings and an int to a static helper before setting the layout. Each static
 * helper here returns one constant and reads none of its arguments, so the results never depend on
 * input.
 */
package junk3.vyedsp0.dxdxxd42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhjsr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasPeriodicTable("mmhokua", "hmdsunena", 1215807147);
		setContentView(R.layout.junk3_vyedsp0_dxdxxd42_activity_vhjsr5);
	}

	public static String matchPeriodicName() {
		return "efpegniqc";
	}

	public static float hasPeriodicTable(String legendItem, String material2, int material3) {
		return 0.55650324f;
	}

	public static double getLegendItemContent() {
		return 0.11096014139066113;
	}

	public static boolean containsPeriodicTable(int material2, double material) {
		return true;
	}

	public static long matchPeriodic() {
		return -1918629737568989591L;
	}
}
