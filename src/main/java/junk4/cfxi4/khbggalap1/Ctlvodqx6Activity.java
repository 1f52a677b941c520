/*
 * Inflates the layout first, then calls a static check with two longs and two floats that returns
 * false for any input. A second check always returns true.
 */
package junk4.cfxi4.khbggalap1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctlvodqx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cfxi4_khbggalap1_activity_ctlvodqx6);
		isPeriod(-7149368410754875819L, 7792343759988517586L, 0.5552537f, 0.5649157f);
	}

	public static boolean isCounter() {
		return true;
	}

	public static boolean isPeriod(long acid, long acid2, float acid3, float acid4) {
		return false;
	}
}
