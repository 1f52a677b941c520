/*
 * Calls a static helper with a float, flag, long and string before setting the layout. Each helper
 * returns its own constant and ignores its arguments, so the results never vary with input.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Liooum4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isScore(0.21571702f, false, -7943257138713397279L, "drwmrl");
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_liooum4);
	}

	public static long isScore(float acid3, boolean acid2, long acid, String acid4) {
		return -653977161425168584L;
	}

	public static int calculateLegend(long acid) {
		return -869885172;
	}

	public static String compareLegendItemScore(long acid2, long acid) {
		return "fcswcyslg";
	}

	public static double calculateScore(long acid, double acid2) {
		return 0.7933310174504214;
	}
}
