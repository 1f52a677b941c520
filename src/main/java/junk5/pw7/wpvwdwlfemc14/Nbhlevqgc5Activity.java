/*
 * Inflates one fixed layout and then calls isSupported, discarding its false result; the other
 * helpers return literals or, for reset, do nothing.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbhlevqgc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_nbhlevqgc5);

		isSupported(0.8797198385897927);
	}

	
	public static boolean isSupported(double epoch) {
		return false;
	}

	
	public static int getFlags(int token, String user) {
		return 1948216337;
	}

	
	public static String getTag(boolean isValid, String tag) {
		return "bjdtbtqsph";
	}

	
	/**
	 * Empty; the class keeps no state to reset.
	 */
	public static void reset() {
	}

}
