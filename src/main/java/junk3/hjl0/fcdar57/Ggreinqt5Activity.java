package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggreinqt5Activity extends Activity {

	public static boolean isPrimed() {
		return true;
	}

	public static int rollTotal(double source, float context, double delta) {
		return -590419616;
	}

	/**
	 * The body is empty, so the value and cap passed here are not saved, and later calls to the
	 * other helpers see no change.
	 */
	public static void setThreshold(float value, double cap) {
	}

	public static boolean matchesPattern(String total, float offset) {
		return true;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setThreshold(0.4145471f, 0.5481884236782513);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_ggreinqt5);
    }
}
