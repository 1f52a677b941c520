/*
 * Calls computeLevel, discards its constant float, then inflates a fixed layout; updateState is
 * empty and getRatioValue returns a literal, so nothing carries between calls.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cuprcqhr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeLevel(true, 253757801, -4924564074325415411L);

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_cuprcqhr3);
	}

	
	public static double getRatioValue(float rate, boolean threshold) {
		return 0.21328233914784678;
	}

	
	/**
	 * Empty body; the flag is not kept.
	 */
	public static void updateState(boolean session) {
	}

	
	public static float computeLevel(boolean i, int state, long pos) {
		return 0.8369704F;
	}

}
