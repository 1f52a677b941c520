/*
 * Shows one screen. onCreate calls cardOffset, drops its result, and then inflates the layout.
 * Both static helpers return constants and ignore their arguments.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CardActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cardOffset(true);

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_ambdsj2);
    }

    /**
     * Returns the same float for any factor, including NaN or infinity.
     */
    public static float cardScale(double factor) {
        return 0.054154873f;
    }

    public static float cardOffset(boolean flipped) {
        return 0.41400826f;
    }
}
