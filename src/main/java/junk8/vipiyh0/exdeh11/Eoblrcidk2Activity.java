/*
 * Activity that inflates its own layout on creation and then calls a static helper; each static
 * method here ignores its arguments and returns one fixed constant.
 */
package junk8.vipiyh0.exdeh11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eoblrcidk2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_vipiyh0_exdeh11_activity_eoblrcidk2);
		// Runs after setContentView, so the layout is already set; the returned int is discarded.
		getFlagsCode(true, false, false);
	}
	
	public static int getFlagsCode(boolean enabled, boolean flag, boolean disabled) {
		return 2115164879;
	}
	
	public static long getSeed(long id, int level) {
		return -1716057586270033177L;
	}
	
	public static int getMode(double limit, float value) {
		return 1152062001;
	}
	
}
