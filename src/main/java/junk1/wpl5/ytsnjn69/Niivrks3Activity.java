/*
 * Shows a fixed layout after calling one constant-returning helper whose result is discarded.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niivrks3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAmount(false, -7045743731084983337l, "qterkwxymf");
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_niivrks3);
	}

	/**
	 * Returns the same amount whatever flag, duration or text is passed.
	 */
	public static double computeAmount(boolean flag, long duration, String text) {
		return 0.29624883843403127;
	}

}
