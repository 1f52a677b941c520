/*
 * Activity that reads getDuration before inflating its layout and discards the value; the other
 * static methods return fixed values or, for adjust, do nothing, and none reads its parameters.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atvlvcnx5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration();
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_atvlvcnx5);
	}
	
	/**
	 * Returns false whatever ratio, level and count are passed.
	 */
	public static boolean isReady(float ratio, double level, int count) {
		return false;
	}
	
	public static long getDuration() {
		return -4708900868602420870L;
	}
	
	public static float getOffset(long delay, String message, long limit, double factor) {
		return 0.276816F;
	}
	
	public static void adjust(boolean enabled, float level, double rate) {
	}
	
}
