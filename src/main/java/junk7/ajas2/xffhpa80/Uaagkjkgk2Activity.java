/*
 * An Android screen that calls nextIdentifier with fixed arguments during onCreate and then sets
 * its layout; nextIdentifier returns the same long for every input.
 */
package junk7.ajas2.xffhpa80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaagkjkgk2Activity extends Activity {

	public Uaagkjkgk2Activity() {
	}

	public static long nextIdentifier(float offset, boolean toggle, int salt, int gain) {
		return 8775794288538824521L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextIdentifier(0.8604202F, true, -1811757679, -352942226);
		setContentView(R.layout.junk7_ajas2_xffhpa80_activity_uaagkjkgk2);
	}
}
