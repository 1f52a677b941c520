/*
 * Shows one fixed layout, then calls getScale and drops the float; getLabel and getScale both
 * return literals.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nixuqkm7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_nixuqkm7);

		getScale();
	}

	
	public static String getLabel() {
		return "itgpra";
	}

	
	/**
	 * No computation happens here.
	 */
	public static float getScale() {
		return 0.32402426F;
	}

}
