package com.app.sdk.module.browser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.loader.impl.AdLoaderHelper;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import dalvovia.uyj3.qiwevlwe6.uobastub4.browser.PopupAdActivity;

/**
 * The two ad screens on the ad configuration the SDK init fetches from the local server: the
 * interstitial launcher shows its ad and closes with it; the pop-up shows its ad with a countdown,
 * then its close button, which closes it.
 */
@RunWith(HostRunner.class)
public class AdScreensTest {

    /**
     * JUnit makes a fresh instance for each test, so each test drives its own Host.
     */
    private final Host host = new Host();

    @Before
    public void initSdk() throws Exception {
        // Without this init neither screen has an ad configuration, so no ad would be shown.
        host.initAdSdk();
    }

    @Test
    public void interstitialLauncherShowsItsAdAndClosesWithIt() throws Exception {
        // the launcher's extras' keys are hidden strings ("" here): the ad code under ""
        AdLaunchActivity launcher = Robolectric.buildActivity(AdLaunchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdLaunchActivity.class)
                        .putExtra("", "interstitial")).setup().get();
        // Two seconds let the interstitial load and show as a dialog.
        host.run(Duration.ofSeconds(2));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("the interstitial on screen", ad);
        assertTrue(ad.isShowing());
        // The launcher must outlive its ad and finish only once the dialog is dismissed.
        assertFalse(launcher.isFinishing());
        ad.dismiss();
        host.run(Duration.ofMillis(500));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void popupShowsItsAdThenTheCloseButton() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderHelper.preloadAd(page, "feed", true);
        // The intent is captured rather than launched, so the pop-up is built from it below.
        Intent started = shadowOf(page).getNextStartedActivity();
        // the launcher's two extras' keys are hidden strings, both "" here, so its flag took the
        // code's place: the code is put back as the launcher gave it
        started.putExtra("", "feed");
        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class, started).setup().get();
        // Half a second loads the ad into the container and starts the countdown, which keeps
        // close disabled.
        host.run(Duration.ofMillis(500));
        ViewGroup container = popup.findViewById(R.id.qfq_pop_ad_container);
        View close = popup.findViewById(R.id.qfq_pop_ad_close_rl);
        TextView count = popup.findViewById(R.id.qfq_pop_ad_count_tv);
        assertTrue("the ad in the pop-up", container.getChildCount() > 0);
        assertTrue(count.getText().toString(), count.getText().toString().matches("[1-4]"));
        assertFalse(close.isEnabled());

        // Four more seconds run the countdown out: the count text empties and the close icon
        // appears.
        host.run(Duration.ofSeconds(4));
        assertEquals("", count.getText().toString());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.qfq_pop_ad_close_iv).getVisibility());
        assertTrue(close.isEnabled());
        // The close may take one or two clicks; needing more fails the check below.
        for (int i = 0; i < 2 && !popup.isFinishing(); i++) {
            close.performClick();
        }
        assertTrue(popup.isFinishing());
    }
}
