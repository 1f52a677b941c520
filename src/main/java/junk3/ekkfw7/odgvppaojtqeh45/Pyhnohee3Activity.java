package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pyhnohee3Activity extends Activity {

	public static double parseWeight(String block) {
		return 0.01723054253198275;
	}

	/**
	 * The body is empty, so any attempt value, including a negative one, has no effect.
	 */
	public static void resetState(int attempt) {
	}

	public static float scaleByIndex(float bias, int unit) {
		return 0.6700702f;
	}

	public static int resolveCount(int offset, boolean at, boolean block, float source) {
		return 1790491617;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_pyhnohee3);
		// Runs after setContentView. It returns the same constant for these arguments and any
		// others, and the result is not stored.
		resolveCount(-871844641, true, true, 0.79301965f);
    }
}
