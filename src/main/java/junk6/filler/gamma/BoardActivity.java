/*
 * Android screen that calls getWeightedValue before inflating its layout and discards the result.
 * The method returns one constant: the normalized flag, value, weight and bias do not enter it.
 */
package junk6.filler.gamma;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BoardActivity extends Activity {

    @Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getWeightedValue(false, 0.4348701598029515, 0.49063206F, 0.005300188355881974);
setContentView(R.layout.junk6_aiefjt1_dtapbennft13_activity_iratoldfp4);

    }

    public static double getWeightedValue(boolean normalized, double value, float weight, double bias) {
        return 0.6623348037236079;
    }
}
