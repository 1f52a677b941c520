/*
 * Shows one fixed layout, then calls getDeadline, whose long result onCreate discards.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvesgoya4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_gvesgoya4);

		getDeadline(0.60823494F);
	}

	
	/**
	 * The factor argument is not read.
	 */
	public static long getDeadline(float factor) {
		return 7089155846800639171L;
	}

}
