/*
 * The activity fetches the hero title on creation without using it, then inflates its layout.
 * getHeroTitle, getBannerScale and measureHeight each return a constant, and measureHeight ignores
 * both its timeout and its flavor.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeroActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeroTitle();
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_hetjd3);
    }

    public static String getHeroTitle() {
        return "pxotyipnig";
    }

    public static float getBannerScale() {
        return 0.4771874F;
    }

    public static float measureHeight(double timeout, String flavor) {
        return 0.53303546F;
    }
}
