/*
 * Activity that inflates its layout and then calls the empty static prepare.
 */
package junk9.gxhv1.ndeedyvr71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwyfseg1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gxhv1_ndeedyvr71_activity_nwyfseg1);
		prepare();
	}
	
	/**
	 * Has no body, so calling it before or after setContentView makes no difference.
	 */
	public static void prepare() {
	}
	
}
