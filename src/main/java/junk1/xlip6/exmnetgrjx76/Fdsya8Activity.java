/*
 * Shows a fixed layout after calling an empty layout helper with literal arguments.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdsya8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLayout(0.996627586879901, false, 0.739845f, 0.06491941f);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_fdsya8);
	}

	/**
	 * The body is empty, so the literals passed from onCreate have no effect.
	 */
	public static void applyLayout(double ratio, boolean flag, float height, float margin) {
	}

}
