/*
 * Activity that only inflates its layout in onCreate; its two static methods return fixed values
 * and are not called from this class.
 */
package junk8.vipiyh0.exdeh11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntrxhq0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vipiyh0_exdeh11_activity_ntrxhq0);
	}
	
	/**
	 * Returns true for any input, including a null id.
	 */
	public static boolean isEnabled(long value, int level, String id, int limit) {
		return true;
	}
	
	public static double getFactor(double level) {
		return 0.3810649045993779;
	}
	
}
