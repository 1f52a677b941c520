/*
 * Calls a static helper that returns a fixed string, then inflates the layout. A second helper
 * returns a fixed double for any int and float.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wanhrv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLabel();
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_wanhrv1);
	}

	public static double isCounter(int acid, float acid2) {
		return 0.18470123579758857;
	}

	public static String isLabel() {
		return "okgyqsyfm";
	}
}
