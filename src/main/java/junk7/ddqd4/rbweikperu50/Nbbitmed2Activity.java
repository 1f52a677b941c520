/*
 * An Android screen that sets its layout and afterwards calls resetState, whose body is empty.
 * isActive always returns false and labelFor returns one fixed string for any stamp.
 */
package junk7.ddqd4.rbweikperu50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbbitmed2Activity extends Activity {

	public Nbbitmed2Activity() {
	}

	public static void resetState() {
	}

	public static boolean isActive() {
		return false;
	}

	public static String labelFor(long stamp) {
		return "ioqakhx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ddqd4_rbweikperu50_activity_nbbitmed2);
		resetState();
	}
}
