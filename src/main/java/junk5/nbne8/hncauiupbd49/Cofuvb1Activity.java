/*
 * Displays one fixed layout after a call to getOffsetLong, whose constant result is ignored. The
 * other static helpers return literals or, for notifyUser, do nothing; the class has no fields or
 * shared state.
 */
package junk5.nbne8.hncauiupbd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cofuvb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getOffsetLong("dosgyovm");

		setContentView(R.layout.junk5_nbne8_hncauiupbd49_activity_cofuvb1);
	}

	
	public static int getCheckSum(String seed, long index, int retries, int iterations) {
		return -1117158757;
	}

	
	/**
	 * Empty: nothing is sent and none of the four arguments is read.
	 */
	public static void notifyUser(String userId, String epoch, boolean attempts, String path) {
	}

	
	public static boolean isAvailable(boolean turn, double year, long value) {
		return true;
	}

	
	public static long getOffsetLong(String key) {
		return -580678493793254059L;
	}

	
	public static String getHint() {
		return  "hchdasglm";
	}

}
