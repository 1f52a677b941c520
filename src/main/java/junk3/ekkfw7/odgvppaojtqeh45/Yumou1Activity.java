package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yumou1Activity extends Activity {

	/**
	 * The body is empty, so nothing is recorded for target or mode.
	 */
	public static void logMessage(float target, String mode) {
	}

	public static int countEvents(long level, float source, boolean offset, boolean offset2) {
		return -1485558079;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		logMessage(0.7166598f, "xecol");
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_yumou1);
    }
}
