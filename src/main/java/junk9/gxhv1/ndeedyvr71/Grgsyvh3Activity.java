/*
 * Activity that calls getAngle with a literal scale before inflating its layout and ignores the
 * returned value.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grgsyvh3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAngle(0.670194F);
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_grgsyvh3);
	}
	
	/**
	 * Returns the same double for any scale, including NaN.
	 */
	public static double getAngle(float scale) {
		return 0.395515221964276;
	}
	
}
