/*
 * Calls a static helper with a fixed double and flag, then sets the layout. Each static helper
 * returns a single constant or does nothing, and none reads its parameters.
 */
package junk4.bnkrot5.nnlfomc36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqepc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLegendItem(0.1158075219908139d, false);
		setContentView(R.layout.junk4_bnkrot5_nnlfomc36_activity_fqepc3);
	}

	public static int getLegendItemAcid(double acid, float acid2, double acid3) {
		return -642454091;
	}

	public static double checkLegendItem(double legendContent, boolean legendContent2) {
		return 0.9792355599137065;
	}

	public static double getLegendType(boolean legendContent) {
		return 0.5467899229465373;
	}

	/**
	 * Has an empty body, so any combination of the two flags leaves state unchanged.
	 */
	public static void matchLegendItemSize(boolean legendContent, boolean legendContent2) {
	}

	public static double getLegendItemSize() {
		return 0.17551486146892914;
	}
}
