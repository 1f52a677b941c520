/*
 * Activity that calls getBias before inflating its layout and drops the result; the other static
 * methods return a fixed double or, for refresh, do nothing.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icnoxypg4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias(0.3024392F, -4205884815770239570L, 0.39095694F, false);
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_icnoxypg4);
	}
	
	/**
	 * Returns the same double for every combination of arguments, whether enabled is true or
	 * false.
	 */
	public static double getBias(float ratio, long id, float rate, boolean enabled) {
		return 0.881942364448674;
	}
	
	/**
	 * Has an empty body.
	 */
	public static void refresh() {
	}
	
	public static double getFactor(long value, String message, long limit, float level) {
		return 0.17095405531544416;
	}
	
}
