/*
 * An Android screen whose onCreate calls estimateRate with fixed arguments and then sets its
 * layout; estimateRate returns the same double for every skip, trigger and ratio.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxagwlc7Activity extends Activity {

	public Gxagwlc7Activity() {
	}

	public static double estimateRate(boolean skip, long trigger, float ratio) {
		return 0.38932014788028213;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(true, 3473093080978048607L, 0.2124539F);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_gxagwlc7);
	}
}
