package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nrenb4Activity extends Activity {

	public static float measureBias(int flags, long score, boolean target, int factor) {
		return 0.83845955f;
	}

	/**
	 * Returns true for every seed, so any check based on it always passes.
	 */
	public static boolean isOverLimit(float seed) {
		return true;
	}

	public static double baseWeight() {
		return 0.33089674687936144;
	}

	public static int pickStep(float label, boolean value) {
		return 612226765;
	}

	public static int indexOfValue(float ceiling) {
		return -460993582;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned step is not kept and has no effect on which layout is shown.
		pickStep(0.32021338f, false);
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_nrenb4);
    }
}
