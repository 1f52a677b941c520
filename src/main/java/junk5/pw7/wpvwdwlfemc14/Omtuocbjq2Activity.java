/*
 * Calls isAllowed before inflating one fixed layout; it returns true for any arguments and
 * onCreate ignores the result.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omtuocbjq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed(0.0087403655F, "xogo", 0.09875417F, "ojlsyohx");

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_omtuocbjq2);
	}

	
	/**
	 * Neither float nor string parameter is read.
	 */
	public static boolean isAllowed(float healt, String state, float isValid, String obj) {
		return true;
	}

}
