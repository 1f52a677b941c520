/*
 * Inflates the shop layout after computing a shop code that is thrown away. The price, discount,
 * code and badge helpers all return constants and read none of their arguments.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ShopActivity extends Activity {
    public static double shopDiscount() { return 0.19541561181033973d; }

    /**
     * The result is the same constant for any discount, login value or ad flag.
     */
    public static double computeShopPrice(long discount, double isLoggedIn, long isAd) { return 0.944817257689263d; }

    public static long shopCode(String deviceId, boolean tabletMode, int authMethod) { return -1658351898886204102L; }
    public static String shopBadgeLabel(boolean adultOnly, int tags) { return "dhm"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopCode("rkyxawgl", false, -97754808);
        setContentView(R.layout.junk7_gw5_ehdailoyfyvyrd55_activity_trmlsowsw3);
    }
}
