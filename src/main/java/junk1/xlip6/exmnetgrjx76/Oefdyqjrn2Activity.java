/*
 * Shows a fixed layout, and its blend helper returns a constant while its opacity helper is empty,
 * both ignoring their arguments.
 */
package junk1.xlip6.exmnetgrjx76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oefdyqjrn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend(true, 0.059227943f, false, false);
		setContentView(R.layout.junk1_xlip6_exmnetgrjx76_activity_oefdyqjrn2);
	}

	public static double computeBlend(boolean flag, float alpha, boolean flag1, boolean debug) {
		return 0.14619384849883743;
	}

	/**
	 * The body is empty, so no opacity is applied to any view.
	 */
	public static void setOpacity(float alpha, boolean flag) {
	}

}
