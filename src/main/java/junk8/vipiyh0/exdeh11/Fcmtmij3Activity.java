/*
 * Activity that calls a constant-returning static helper before inflating its layout; a second
 * static method takes an int and does nothing.
 */
package junk8.vipiyh0.exdeh11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcmtmij3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, but its result is discarded and it touches no state, so
		// the order has no visible effect.
		getRatio();
		setContentView(R.layout.junk8_vipiyh0_exdeh11_activity_fcmtmij3);
	}
	
	public static double getRatio() {
		return 0.5402205546697745;
	}
	
	public static void applyLevel(int id) {
	}
	
}
