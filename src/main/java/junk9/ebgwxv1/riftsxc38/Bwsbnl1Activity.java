/*
 * Activity that calls getStamp with literal arguments before inflating its layout; each static
 * method returns a fixed constant and ignores its parameters, so no result depends on input.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwsbnl1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp(0.24508893F, true, -849151109);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_bwsbnl1);
	}
	
	public static long getStamp(float rate, boolean enabled, int id) {
		return 4296148260855434926L;
	}
	
	/**
	 * Returns the same string for any flags and rate.
	 */
	public static String getTag(int flags, float rate) {
		return "dqimp";
	}
	
	public static double getRate() {
		return 0.9625501258186806;
	}
	
	/**
	 * Returns the same float for any arguments, including a null name.
	 */
	public static float getGain(long code, String name, boolean flag, float factor) {
		return 0.17771792F;
	}
	
	public static double getShift() {
		return 0.07791613941201592;
	}
	
}
