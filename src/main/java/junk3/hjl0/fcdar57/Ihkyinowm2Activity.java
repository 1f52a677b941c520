package junk3.hjl0.fcdar57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ihkyinowm2Activity extends Activity {

	public static String hashSeed(int bias) {
		return "crmxyhi";
	}

	public static String buildLabel(double factor, int total, boolean base) {
		return "myybqqrdo";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hjl0_fcdar57_activity_ihkyinowm2);
		// Its place after setContentView does not matter, because the label is neither stored nor
		// shown.
		buildLabel(0.8161119454307438, 1356007593, true);
    }
}
