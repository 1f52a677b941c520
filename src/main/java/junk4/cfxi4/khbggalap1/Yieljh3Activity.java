/*
 * Passes true to a static helper that returns a fixed double, then sets the layout. The other
 * helper returns a fixed string for any long.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yieljh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isScoreValue(true);
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_yieljh3);
	}

	public static String isCounterValue(long value) {
		return "kkijbiqwjl";
	}

	public static double isScoreValue(boolean flag) {
		return 0.7549144513161546;
	}
}
