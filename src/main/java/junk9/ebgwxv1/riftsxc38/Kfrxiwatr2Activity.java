/*
 * Activity that calls isMatched with a literal before inflating its layout; its four static
 * methods return fixed values whatever their arguments and share no state.
 */
package junk9.ebgwxv1.riftsxc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfrxiwatr2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatched("fdeiucmv", true);
		setContentView(R.layout.junk9_ebgwxv1_riftsxc38_activity_kfrxiwatr2);
	}
	
	public static long getBase() {
		return 5269811771672071015L;
	}
	
	/**
	 * Returns false for any message, including null or empty, and for either flag.
	 */
	public static boolean isMatched(String message, boolean flag) {
		return false;
	}
	
	public static long getDelay(int id) {
		return -8976492286623688164L;
	}
	
	public static double getFactor(float level, long delay) {
		return 0.9218564278765602;
	}
	
}
