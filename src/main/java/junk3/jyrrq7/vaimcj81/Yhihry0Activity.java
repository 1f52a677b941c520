package junk3.jyrrq7.vaimcj81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhihry0Activity extends Activity {

	public static int countHits(double count, float value) {
		return 34586752;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jyrrq7_vaimcj81_activity_yhihry0);
		// Runs after the layout is in place, and its result is discarded.
		countHits(0.036991557970466604, 0.9197093f);
    }
}
