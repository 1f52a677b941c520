package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mutxck4Activity extends Activity {

	/**
	 * Returns false for both values of at.
	 */
	public static boolean flagStatus(boolean at) {
		return false;
	}

	public static String makeRoute(int from, int to, double threshold, double ceiling) {
		return "srckfisy";
	}

	public static double scoreWeight(boolean at, String delta, double counter) {
		return 0.15351221508762292;
	}

	public static double estimateLoad(float scale, double offset, String threshold, double bias) {
		return 0.18335441570824573;
	}

	public static double sumRatio(float total, float unit, double sum, float label) {
		return 0.012042258067317513;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The route string is built before the layout is set and then discarded. The int and
		// double arguments play no part in its value.
		makeRoute(1743234812, -911020895, 0.7860868315112987, 0.6115238929103362);
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_mutxck4);
    }
}
