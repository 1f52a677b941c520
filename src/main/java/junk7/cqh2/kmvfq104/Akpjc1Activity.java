/*
 * An Android screen whose onCreate calls deriveLong with fixed arguments, then sets its layout.
 * Both derive helpers ignore their parameters and return a fixed long or double respectively.
 */
package junk7.cqh2.kmvfq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Akpjc1Activity extends Activity {

	public Akpjc1Activity() {
	}

	public static long deriveLong(float offset, int limit, boolean flag) {
		return 5468450421683456581L;
	}

	public static double deriveRatio(float gain, String label, int salt, boolean toggle) {
		return 0.6727158320240435;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveLong(0.5921859F, -1868254809, false);
		setContentView(R.layout.junk7_cqh2_kmvfq104_activity_akpjc1);
	}
}
