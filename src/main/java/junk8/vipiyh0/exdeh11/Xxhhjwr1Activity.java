/*
 * Activity that calls getLabel before inflating its layout and discards the result; every static
 * method here returns one fixed int or string whatever its arguments.
 */
package junk8.vipiyh0.exdeh11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxhhjwr1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded and the call touches no state, so moving it after setContentView
		// would change nothing.
		getLabel(0.11358082F);
		setContentView(R.layout.junk8_vipiyh0_exdeh11_activity_xxhhjwr1);
	}
	
	public static int getCount() {
		return -164338554;
	}
	
	public static int getLimit(long value, String label, int id, float factor) {
		return -1544586074;
	}
	
	public static String getLabel(float factor) {
		return "jkgo";
	}
	
	public static String getTitleText() {
		return "thvarccb";
	}
	
}
