/*
 * An Android screen that sets its layout on creation and then calls applyLevel with fixed
 * arguments; applyLevel has an empty body, and computeStamp returns a fixed long regardless of
 * input.
 */
package junk7.ajas2.xffhpa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqubhean0Activity extends Activity {

	public Hqubhean0Activity() {
	}

	public static void applyLevel(int gain, long offset, int delta) {
	}

	public static long computeStamp(int base, int limit, String label, double ratio) {
		return 331824958836322403L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ajas2_xffhpa80_activity_hqubhean0);
		applyLevel(1145695946, 4348951592706085384L, 500640747);
	}
}
