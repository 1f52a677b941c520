/*
 * Displays one layout after calling footerText. That static method always returns the same fixed
 * string, and onCreate discards it before setting the content view.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FooterTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        footerText();

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_exvjfhgkd6);
    }

    public static String footerText() {
        return "grrom";
    }
}
