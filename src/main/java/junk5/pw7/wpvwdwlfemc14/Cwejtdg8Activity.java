/*
 * Calls getSpeed with fixed values, ignores the double it returns, and inflates one fixed layout.
 */
package junk5.pw7.wpvwdwlfemc14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwejtdg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSpeed(0.057485551533700274, 0.3733307F, "muwg", 0.23503647783048853);

		setContentView(R.layout.junk5_pw7_wpvwdwlfemc14_activity_cwejtdg8);
	}

	
	/**
	 * The result does not depend on ratio, width, key or factor.
	 */
	public static double getSpeed(double ratio, float width, String key, double factor) {
		return 0.2739746728397985;
	}

}
