/*
 * Calls an empty static helper with a fixed double and long, then inflates the layout. Two more
 * static helpers return fixed floats regardless of their four arguments.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgsrilo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compareLegendItemContent(0.22786514506468092d, 2786624168226432042L);
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_bgsrilo2);
	}

	public static void compareLegendItemContent(double acid4, long acid) {
	}

	public static float calculateLegendContent(long acid4, float acid2, int acid, float acid3) {
		return 0.099010944f;
	}

	public static float calculateLegendPosition(int acid, int acid4, long acid2, long acid3) {
		return 0.0019672513f;
	}
}
