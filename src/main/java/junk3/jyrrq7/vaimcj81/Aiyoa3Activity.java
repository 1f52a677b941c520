package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiyoa3Activity extends Activity {

	public static double weightFor(boolean value) {
		return 0.6211874825645376;
	}

	public static String buildCode() {
		return "xjgnsotvj";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The code is the same literal on every call and is not stored.
		buildCode();
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_aiyoa3);
    }
}
