/*
 * Drives each ad kind through the app's ad entry points and records callback names, in the order
 * they arrive, into a shared events list that each test then asserts. Before every test a fresh
 * Host initialises the ad SDK and a new activity is built. A test starts a load, then advances the
 * host clock with host.run so the asynchronous work completes. Full-screen ads are then closed
 * through the latest dialog, and only after that are the events checked. A system property that
 * one test sets is cleared after each test so that it cannot affect the tests that follow.
 */
package app.ads.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ad.nativeview.AdConfig2;
import ad.nativeview.AdListenerAdapter;
import ad.nativeview.VideoCallback;
import ads.sdk2.AdInteractionListener;
import ads.sdk2.BannerAd;
import app.ad.reward.AdDialogConfig;
import app.ad.sdk.loader.AdLoaderImpl;
import callback.AdListeners;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every ad kind through the app's ad API (AdLoaderHelper, the registered ad service
 * PubAdLoaderService, and the ad loader handed to the library), on the ad configuration the SDK
 * init fetches from the local server, down to the ad SDK stand-ins.
 */
@RunWith(HostRunner.class)
public class AdLoaderHelperTest {

    /**
     * Holds the clock of the ad environment. Each test advances it with run before asserting,
     * because loads and shows complete asynchronously.
     */
    private final Host host = new Host();
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     * The list is shared between the inline callbacks and the video() and interaction() helpers.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void initSdk() throws Exception {
        // Runs before each test, so no test relies on the SDK state left behind by an earlier one.
        host.initAdSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void clear() {
        // System properties are JVM-wide and outlive a single test. Without this line, the refusal
        // set in unknownAdCodeReachesTheErrorCallback would make later interstitial loads fail.
        System.clearProperty("standin.ads.refuse");
    }

    /**
     * Makes the activity's window visible to its views, as a device does once it is on screen
     * (Robolectric leaves it "not visible to the app", so View.getWindowVisibility() stays GONE).
     */
    private void showWindow() throws Exception {
        // Calls a hidden ViewRootImpl method by reflection. ClassParameter supplies the primitive
        // boolean type so the lookup finds the one-argument overload.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "handleAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // A new layout pass followed by a short run lets the views see the changed window
        // visibility before any ad is attached to them.
        activity.getWindow().getDecorView().requestLayout();
        host.run(Duration.ofMillis(100));
    }

    /** Closes the ad on screen (the stand-ins show full-screen ads as a dialog). */
    private void closeAd() throws Exception {
        // The ad that was shown last is the one closed. The assertion fails the test when nothing
        // reached the screen, for example when a load failed silently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("an ad on screen", dialog);
        dialog.dismiss();
        // Gives the callbacks that fire after the close, such as response true or interstitial
        // dismiss, time to arrive before the caller asserts.
        host.run(Duration.ofSeconds(1));
    }

    private static app.service.AdService adService() {
        return app.service.AdManager2.getAdService();
    }

    @Test
    public void rewardVideoRewardsTheCaller() throws Exception {
        adService().loadSplashAd(new AdDialogConfig(activity, "reward_video"), new AdListeners.LoadListener() {
            @Override
            public void onResponse(boolean success, String adCode) {
                events.add("response " + success);
            }

            @Override
            public void onVideoShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }
        });
        host.run(Duration.ofSeconds(2));
        closeAd();
        // The response comes last because it is only delivered after closeAd. show and reward
        // arrive while the ad is still on screen, and onResponse true follows the dismiss.
        assertEquals("[show, reward, response true]", events.toString());
    }

    @Test
    public void waterfallShowsTheHigherEcpm() throws Exception {
        // the reward video (unit gm_reward) fills with a bid price, the full-screen video without: the reward wins
        List<String> shown = new ArrayList<>();
        // Two codes are requested in one call. The expected list has a single entry, so the caller
        // hears only once, with the code of the unit that won.
        adService().loadBannerAd(new AdDialogConfig(activity).setTagAndSubtitle("reward_video", "full_video"),
                (success, adCode) -> shown.add(success + " " + adCode));
        host.run(Duration.ofSeconds(2));
        closeAd();
        assertEquals("[true gm_reward]", shown.toString());
    }

    @Test
    public void libraryVideoRequestCarriesItsActivityAndCode() throws Exception {
        // the loader the app hands to the library once signed in
        new AdLoaderImpl().loadVideo(new AdConfig().setActivity(activity).setAdCode("reward_video"), new IAdCallback.IVideoCallback() {
            public void onResponse(boolean success, String msg) { events.add("video " + success); }
            public void onVideoShow(String adCode) { events.add("show"); }
            public void onVideoSkip() { }
            public void onAdVideoBarClick() { }
        });
        host.run(Duration.ofSeconds(2));
        closeAd();
        assertEquals("[show, video true]", events.toString());
    }

    @Test
    public void fullScreenVideoAndInterstitialShowAndClose() throws Exception {
        // video() records only responses and skips, so this ad adds just "video true", and only
        // after it is closed. The interstitial that follows adds both a show and a dismiss.
        AdLoaderHelper.loadFullScreenVideo(activity, "full_video", video());
        host.run(Duration.ofSeconds(2));
        closeAd();
        // The ad code travels in the AdConfig2 url. The 0 is the same second argument that every
        // interstitial call in this class passes.
        AdLoaderHelper.loadInteraction(activity, 0, new AdConfig2().setUrl("interstitial"), interaction());
        host.run(Duration.ofSeconds(2));
        closeAd();
        assertEquals("[video true, interstitial show, interstitial dismiss]", events.toString());
    }

    @Test
    public void bannerFeedNativeAndSplashFillTheirContainers() throws Exception {
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout feed = new FrameLayout(activity);
        FrameLayout splash = new FrameLayout(activity);
        FrameLayout nativeFeed = new FrameLayout(activity);
        // The four containers go into the activity's content frame, so they are attached to the
        // window that showWindow then makes visible.
        activity.setContentView(new FrameLayout(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(feed);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(splash);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(nativeFeed);
        // Must run before the loads, because attached views report their window as GONE until it
        // does.
        showWindow();
        AdLoaderHelper.loadBannerAd(activity, "banner", banner, new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdShow() {
                events.add("banner");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("banner error " + msg);
            }
        });
        AdLoaderHelper.loadFeedAd(activity, feed, "feed", new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                events.add("feed");
            }

            @Override
            public void onError(int i, String msg) {
                events.add("feed error " + msg);
            }
        });
        AdLoaderHelper.loadNativeFeed(activity, 0, nativeFeed, "feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("native");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("native error " + message);
            }
        });
        AdLoaderHelper.loadSplashAd(activity, splash, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                events.add("splash close");
            }

            @Override
            public void onError() {
                events.add("splash error");
            }
        });
        host.run(Duration.ofSeconds(2));
        // containsAll ignores order and extra entries, since the four loads can finish in any
        // order. Splash is absent from the list because its callback records only close and error,
        // so the splash is checked by child count on the next line instead.
        assertTrue(events.toString(), events.containsAll(java.util.Arrays.asList("banner", "feed", "native")));
        assertTrue(banner.getChildCount() > 0 && feed.getChildCount() > 0 && splash.getChildCount() > 0);
        // the native ad is bound into the template whose tagged views NativeAdBinder looks up
        assertNotNull(nativeFeed.findViewWithTag(activity.getString(cn.talrolor.promotion.R.string.qfq_tag_gm_native_title)));
    }

    @Test
    public void secondCallShowsTheCachedAd() throws Exception {
        AdLoaderHelper.loadInteraction(activity, 0, new AdConfig2().setUrl("interstitial"), interaction());
        host.run(Duration.ofSeconds(2));
        closeAd();
        // Clears the first round, so the assertion below sees only what the second call produced.
        events.clear();
        // the ad loaded after the first show is ready: the second call shows it at once
        AdLoaderHelper.loadInteraction(activity, 0, new AdConfig2().setUrl("interstitial"), interaction());
        // There is no host.run between the call and this assertion, so the show must happen
        // synchronously. That only works when a ready ad is already cached.
        assertEquals("[interstitial show]", events.toString());
    }

    @Test
    public void unknownAdCodeReachesTheErrorCallback() throws Exception {
        // The property's value names the unit to refuse, so the first load fails. The second call
        // fails on its empty code instead.
        System.setProperty("standin.ads.refuse", "gm_interaction");
        AdLoaderHelper.loadInteraction(activity, 0, new AdConfig2().setUrl("interstitial"), interaction());
        AdLoaderHelper.loadInteraction(activity, 0, new AdConfig2().setUrl(""), interaction());
        host.run(Duration.ofSeconds(2));
        // Exactly two events means neither call also produced a show or a dismiss alongside its
        // error.
        assertEquals(2, events.size());
        assertTrue(events.toString(), events.get(0).startsWith("interstitial error") && events.get(1).startsWith("interstitial error"));
    }

    private VideoCallback video() {
        return new VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                events.add("video " + success);
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }
        };
    }

    /**
     * Every entry is prefixed with "interstitial", so mixed sequences such as the one in
     * fullScreenVideoAndInterstitialShowAndClose stay readable.
     */
    private AdInteractionListener.ShowCallback interaction() {
        return new AdInteractionListener.ShowCallback() {
            @Override
            public void onAdShow() {
                events.add("interstitial show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                events.add("interstitial dismiss");
            }

            @Override
            public void onError(int code, String msg) {
                // Records the code but not the message, which is why the error assertion compares
                // only the prefix.
                events.add("interstitial error " + code);
            }
        };
    }
}
