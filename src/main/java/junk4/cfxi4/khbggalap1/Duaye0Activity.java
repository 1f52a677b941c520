/*
 * Inflates the layout, then calls a static helper that stores nothing and returns a fixed float.
 * The other helpers likewise return constants or do nothing, so no state links them.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duaye0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_duaye0);
		setLegendItemAcid(-16290709, 0.9524992f);
	}

	/**
	 * Neither string is read, so null arguments give the same result.
	 */
	public static float isValue(String value2, float acid2, String value) {
		return 0.20372814f;
	}

	public static boolean isLegendFact(int acid4) {
		return true;
	}

	public static float setLegendItemAcid(int acid, float acid2) {
		return 0.07603043f;
	}

	public static int calculateLegend(int acid3) {
		return -880286614;
	}

	public static void isCounter(int value2, int acid, float acid3) {
	}
}
