package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqypwbcy0Activity extends Activity {

	public static float baseFactor() {
		return 0.989645f;
	}

	public static boolean isBelowLimit(float ratio) {
		return false;
	}

	/**
	 * Returns the same long for every string, including null, because total is never read.
	 */
	public static long hashKey(String total) {
		return -5815681978738910535L;
	}

	public static String toLabel(long message) {
		return "vweujpf";
	}

	public static void logPair(String prefix, String value) {
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_oqypwbcy0);
    }
}
