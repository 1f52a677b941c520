/*
 * An Android screen that calls seedValue in onCreate before setting its layout. Every static
 * helper returns a constant: titleText and codeName fixed strings, ratioFor a fixed double,
 * seedValue a fixed negative long.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxvkwo5Activity extends Activity {

	public Oxvkwo5Activity() {
	}

	public static String titleText() {
		return "huibvseam";
	}

	public static double ratioFor(String label, int offset, float factor, float threshold) {
		return 0.9054607072129663;
	}

	public static long seedValue() {
		return -2367200506132017885L;
	}

	public static String codeName(int offset) {
		return "ghm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seedValue();
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_oxvkwo5);
	}
}
