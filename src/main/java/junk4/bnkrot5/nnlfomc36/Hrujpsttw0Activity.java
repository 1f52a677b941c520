/*
 * Calls a static helper that returns a fixed float, then sets the layout. A second helper returns
 * a fixed int for any flag and float.
 */
package junk4.bnkrot5.nnlfomc36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hrujpsttw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLegendItemGroup();
		setContentView(R.layout.junk4_bnkrot5_nnlfomc36_activity_hrujpsttw0);
	}

	public static float getLegendItemGroup() {
		return 0.62064457f;
	}

	public static int getLegendFact(boolean legendContent2, float legendContent) {
		return -600166125;
	}
}
