/*
 * Sends a fixed string to a static helper that returns a constant int, then inflates the layout.
 * The other helpers are empty or return constants, and they share no state.
 */
package junk4.bnkrot5.nnlfomc36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoomjm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLegend("xeejt");
		setContentView(R.layout.junk4_bnkrot5_nnlfomc36_activity_hoomjm2);
	}

	public static void isLegendFact(String acid4, float legendContent, long acid3) {
	}

	public static int checkLegend(String acid2) {
		return 665977773;
	}

	public static int getLegendFacts(long acid3, String acid2, int acid) {
		return -1415127295;
	}

	public static void retrieveLegendFacts(long acid2, boolean acid) {
	}
}
