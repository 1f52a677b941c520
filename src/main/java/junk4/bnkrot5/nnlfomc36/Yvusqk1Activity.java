/*
 * Passes a fixed double to a static check that returns true for any input, then sets this screen's
 * layout.
 */
package junk4.bnkrot5.nnlfomc36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvusqk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLegendAcid(0.1317567865949364d);
		setContentView(R.layout.junk4_bnkrot5_nnlfomc36_activity_yvusqk1);
	}

	public static boolean isLegendAcid(double acid2) {
		return true;
	}
}
