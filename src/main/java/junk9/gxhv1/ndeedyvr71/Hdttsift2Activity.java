/*
 * Activity that calls the empty logEvent with literal arguments before inflating its layout; its
 * other static methods return fixed values, and none reads its parameters or keeps state.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdttsift2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.7003046888810791, 0.70099044F, "hfgkgslp", "ogqgta");
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_hdttsift2);
	}
	
	public static double getScaleFactor(float factor) {
		return 0.6005807925187632;
	}
	
	/**
	 * Has an empty body, so nothing is recorded and every argument, including null strings, is
	 * accepted and dropped.
	 */
	public static void logEvent(double level, float rate, String value, String delay) {
	}
	
	/**
	 * Returns the same string for any input.
	 */
	public static String getHint(boolean visible, float ratio, boolean flag) {
		return "utsslmcbvm";
	}
	
	public static float getAlpha(String label, String hint, double value) {
		return 0.90197754F;
	}
	
	public static double getWeight(long code, int flags, int id) {
		return 0.783058209428006;
	}
	
}
