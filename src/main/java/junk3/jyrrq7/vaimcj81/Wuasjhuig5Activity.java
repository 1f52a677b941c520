package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wuasjhuig5Activity extends Activity {

	/**
	 * Returns the same string for any ceiling, because the argument is not read.
	 */
	public static String codeFor(double ceiling) {
		return "tmi";
	}

	public static float peekRatio() {
		return 0.9630909f;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		codeFor(0.6778135959430227);
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_wuasjhuig5);
    }
}
