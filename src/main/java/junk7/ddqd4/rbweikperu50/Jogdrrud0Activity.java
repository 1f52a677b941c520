/*
 * An Android screen that calls ratioValue with fixed arguments during onCreate, then sets its
 * layout. ratioValue returns one fixed string and peekRatio one fixed double, neither depending on
 * input.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jogdrrud0Activity extends Activity {

	public Jogdrrud0Activity() {
	}

	public static String ratioValue(double trigger, long seed) {
		return "hovyesv";
	}

	public static double peekRatio() {
		return 0.9713044305463772;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioValue(0.8417332329022498, 7885891083722567971L);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_jogdrrud0);
	}
}
