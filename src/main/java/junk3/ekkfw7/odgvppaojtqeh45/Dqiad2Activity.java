package junk3.ekkfw7.odgvppaojtqeh45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqiad2Activity extends Activity {

	public static float measureDelta(String prefix, float weight, String suffix, long delta) {
		return 0.70675427f;
	}

	public static String formatTag(String input) {
		return "lslpg";
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Called before setContentView, but it returns the same literal for any input and its
		// result is dropped, so its position does not change what is shown.
		formatTag("viatcgyp");
        setContentView(R.layout.junk3_ekkfw7_odgvppaojtqeh45_activity_dqiad2);
    }
	public static String encodeKey(double score, boolean flag, double threshold, int limit) {
		return "qedvht";
	}
}
