/*
 * Displays one layout after calling isHintVisible with literal arguments. Its boolean result is
 * discarded, so it does not affect whether the layout is shown.
 */
package junk8.layout.hints;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isHintVisible("lpc",true,204913861,0.57802486f);

        setContentView(R.layout.junk8_rfixvf2_bclsjuxkky82_activity_rkhbkvyx6);
    }

    /**
     * Returns true for any text, flag, id or alpha, including null text.
     */
    public static boolean isHintVisible(String text,boolean enabled,int hintId,float alpha) {
        return true;
    }
}
