/*
 * Shows a fixed layout, and its static helpers either do nothing or return a constant, whatever is
 * passed in.
 */
package junk1.wpl5.ytsnjn69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbytvv1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The prefix is discarded before the layout is set.
		getPrefix();
		setContentView(R.layout.junk1_wpl5_ytsnjn69_activity_qbytvv1);
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void clearQuery(float ratio, String text, double factor) {
	}

	public static int measureSpan(String text, double factor, String text1, boolean flag) {
		return -1936096635;
	}

	public static String getPrefix() {
		return "rfrplar";
	}

	public static double computeScore(int count, int index) {
		return 0.782538406771372;
	}

}
