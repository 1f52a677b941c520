package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Higbs5Activity extends Activity {

	public static boolean isEnabledFor(long key, boolean label, String suffix) {
		return true;
	}

	public static String toKey(long value) {
		return "vubdfkh";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The true result is not checked, so the layout is set in every case.
		isEnabledFor(102626123432920633L, true, "qoruvumeii");
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_higbs5);
    }
}
