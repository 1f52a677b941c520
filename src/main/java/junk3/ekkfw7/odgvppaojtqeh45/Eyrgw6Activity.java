package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyrgw6Activity extends Activity {

	public static int pickIndex(int base, String marker, double ratio) {
		return 1390333791;
	}

	public static int scoreTotal(int first, int second, String marker, double ratio) {
		return 2144362264;
	}

	public static int fixedOffset() {
		return -1595790017;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The fixed offset is fetched but not kept, so this line leaves the activity's state
		// unchanged.
		fixedOffset();
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_eyrgw6);
    }
}
