package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqrewtnu1Activity extends Activity {

	/**
	 * The body is empty, so no counter is kept and any step, including zero or a negative value,
	 * is ignored.
	 */
	public static void resetCounter(long step) {
	}

	public static float offsetFor(boolean weight) {
		return 0.93894064f;
	}

	public static int countSteps(long value, double offset) {
		return -635059808;
	}

	public static float baseRate() {
		return 0.9201008f;
	}

	public static String labelOf(int offset, float base, String delta) {
		return "gjp";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		offsetFor(false);
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_fqrewtnu1);
    }
}
