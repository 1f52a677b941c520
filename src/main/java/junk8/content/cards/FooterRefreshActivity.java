/*
 * Displays one layout. onCreate first calls refreshFooter, whose body is empty, so setting the
 * content view is the only visible effect of creation.
 */
package junk8.content.cards;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FooterRefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshFooter();

        setContentView(R.layout.junk8_pduu1_gmbrqhchqqkvo67_activity_foycxls0);
    }

    public static void refreshFooter() {
    }
}
