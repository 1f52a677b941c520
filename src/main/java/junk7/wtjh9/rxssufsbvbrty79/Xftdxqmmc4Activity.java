/*
 * Calls reset, whose body is empty, and then inflates one layout. shouldRetry and matchesPattern
 * always return false, and hashKey returns one fixed long for any value, cache flag or TTL. flush
 * does nothing, and no state is shared.
 */
package junk7.wtjh9.rxssufsbvbrty79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xftdxqmmc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk7_wtjh9_rxssufsbvbrty79_activity_xftdxqmmc4);
	}

	public static boolean shouldRetry(double threshold, boolean verbose, long timeoutSeconds, boolean allowWarnings) {
		return false;
	}

	public static long hashKey(String value, boolean useCache, long ttlSeconds, boolean secondsRemaining) {
		return 1075846449126448862L;
	}

	public static boolean matchesPattern(String message, int length, int index) {
		return false;
	}

	public static void flush() {
	}

	public static void reset() {
	}

}
