/*
 * Activity that calls getCode before inflating its layout and discards the result; its other
 * static methods are empty or return fixed values and are not called here.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcllvymp0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(false, true, 0.3065809819856741, "xlwnergt");
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_kcllvymp0);
	}
	
	/**
	 * Has an empty body, so the flag has no effect.
	 */
	public static void setMuted(boolean enabled) {
	}
	
	public static int getColor(double factor) {
		return 1669160967;
	}
	
	/**
	 * Returns the same long for every input, including a null tag.
	 */
	public static long getCode(boolean enabled, boolean flag, double factor, String tag) {
		return -3139532688635725102L;
	}
	
	public static long getTotal() {
		return -5788023050354301414L;
	}
	
}
