/*
 * An Android screen whose onCreate only sets its layout. Its four static helpers each ignore every
 * parameter and return a fixed value; offsetFactor, for example, yields 0.5951829 for any skip and
 * trigger.
 */
package junk7.cqh2.kmvfq104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfwxx2Activity extends Activity {

	public Pfwxx2Activity() {
	}

	public static long deriveStamp(float offset, boolean flag, long stamp) {
		return 1379519576451030393L;
	}

	public static int mixCounter(int gain, boolean toggle, int trigger, long gain2) {
		return -703617686;
	}

	public static double baseRatio() {
		return 0.01522091561230876;
	}

	public static float offsetFactor(boolean skip, int trigger) {
		return 0.5951829F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_cqh2_kmvfq104_activity_pfwxx2);
	}
}
