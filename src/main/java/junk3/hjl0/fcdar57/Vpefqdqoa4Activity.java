package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpefqdqoa4Activity extends Activity {

	/**
	 * Returns one fixed string; mode is never trimmed or read.
	 */
	public static String trimLabel(String mode) {
		return "ath";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// No effect on the activity.
		trimLabel("msvcxlij");
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_vpefqdqoa4);
    }
}
