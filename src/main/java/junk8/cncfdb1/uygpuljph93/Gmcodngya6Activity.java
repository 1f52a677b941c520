/*
 * Calls scaleFor and then inflates one layout. Each helper returns a constant, so currentTicks
 * gives the same value on every call and describe returns one string whatever stamp, username or
 * value it gets.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmcodngya6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		scaleFor(793790181);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_gmcodngya6);
	}

	public static long currentTicks() {
		return 7725549515135397034L;
	}

	public static double readRatio() {
		return 0.5258427078186371;
	}

	public static String describe(long stamp, boolean check, String username, String value) {
		return "ydim";
	}

	public static double scaleFor(int offset) {
		return 0.2590188603332231;
	}

}
