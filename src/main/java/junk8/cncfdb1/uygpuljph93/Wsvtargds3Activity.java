/*
 * Inflates one layout in onCreate and calls nothing else. defaultWeight returns a fixed float, and
 * nameFor returns one string for any flag and mode.
 */
package junk8.cncfdb1.uygpuljph93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsvtargds3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cncfdb1_uygpuljph93_activity_wsvtargds3);
	}

	public static float defaultWeight() {
		return 0.9551056F;
	}

	public static String nameFor(boolean flag, String mode) {
		return "jfwdjf";
	}

}
