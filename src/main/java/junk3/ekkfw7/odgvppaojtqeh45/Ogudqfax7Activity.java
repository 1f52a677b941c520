package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogudqfax7Activity extends Activity {

	public static boolean isReady(boolean at, double weight) {
		return true;
	}

	public static float defaultRatio() {
		return 0.7679247f;
	}

	public static boolean checkToken(int count, String value, long level) {
		return true;
	}

	/**
	 * Returns the same float for every max, unit and offset, so the result never depends on the
	 * bounds passed in.
	 */
	public static float clampValue(float max, float unit, float offset) {
		return 0.73625416f;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_ogudqfax7);
    }
}
