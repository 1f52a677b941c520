/*
 * An Android screen whose onCreate calls rateForStamp with a fixed stamp, then sets its layout.
 * Both static helpers return a constant float or double regardless of their arguments.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pncgw4Activity extends Activity {

	public Pncgw4Activity() {
	}

	public static float offsetValue(boolean flag, double offset, int ratio) {
		return 0.23280674F;
	}

	public static double rateForStamp(long stamp) {
		return 0.43237066675196845;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateForStamp(1579446926776656923L);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_pncgw4);
	}
}
