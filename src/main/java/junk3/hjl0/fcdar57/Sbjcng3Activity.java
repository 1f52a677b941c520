package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbjcng3Activity extends Activity {

	/**
	 * Returns the same float for any delta, including NaN or infinity, because delta is not read.
	 */
	public static float normalizeValue(float delta) {
		return 0.32989818f;
	}

	public static int quantizeIndex(double status) {
		return 1705716676;
	}

	/**
	 * The body is empty. Neither threshold parameter is compared and no sample is kept.
	 */
	public static void recordSample(boolean bias, float threshold, float target, int threshold_1) {
	}

	public static double measureRate(int level, long amount, boolean suffix, boolean source) {
		return 0.25738041468273354;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		normalizeValue(0.17390919f);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_sbjcng3);
    }
}
