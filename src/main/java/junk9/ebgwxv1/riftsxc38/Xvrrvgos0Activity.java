/*
 * Activity that calls getLevel before inflating its layout; each of its five static methods
 * returns a fixed constant and reads none of its parameters.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xvrrvgos0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLevel(0.2980263005236694);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_xvrrvgos0);
	}
	
	/**
	 * The two value and two factor parameters are never read, so the result stays fixed.
	 */
	public static int getPriority(double value, float factor, String value2, float factor2) {
		return -340447492;
	}
	
	public static float getSpeed(float speed, boolean enabled, int level, float limit) {
		return 0.4438963F;
	}
	
	public static boolean isValid(int id) {
		return true;
	}
	
	/**
	 * Returns true for every value and seed.
	 */
	public static boolean isEligible(float value, long seed) {
		return true;
	}
	
	public static int getLevel(double factor) {
		return 61057765;
	}
	
}
