package app.util3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.sdk.AdManager2;
import ads.sdk2.SdkConfig;
import app.ad.sdk.loader.AdLoaderImpl;
import app.sdk.core.ad.bean.AdConfigResponse;
import cn.talrolor.promotion.HostRunner;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The ad preload cache: a reward video preloaded for its code (configured for the GroMore channel,
 * by the channel name the app itself uses) is ready to show afterwards, and was not before.
 */
@RunWith(HostRunner.class)
public class AdCacheUtilTest {

    /**
     * Captured at construction so restore() puts back the shared singleton's state for later
     * tests.
     */
    private final SdkConfig appInfo = AdManager2.getInstance().appInfo;
    private final AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();

    @After
    public void restore() {
        AdManager2.getInstance().appInfo = appInfo;
        AdManager2.getInstance().setConfigModel(model);
    }

    @Test
    public void preloadedVideoIsReady() throws Exception {
        String gromore = loader.AdLoader.CHANNEL_GROMORE;
        AdManager2.getInstance().appInfo = null; // no media config: the ad comes from the configuration
        // The configuration holds only a reward id for the GroMore channel, and the priority for
        // type 4 lists nothing but 4.
        AdManager2.getInstance().setConfigModel(new Gson().fromJson("{\"platform\":[{\"channel\":\"" + gromore
                + "\",\"reward\":\"945012012\"}],\"priority\":[{\"type\":4,\"newPriority\":[4,4,4,4]}]}",
                AdConfigResponse.AdConfigModel.class));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdLoaderImpl loader = new AdLoaderImpl();

        // Nothing is cached before the preload, so the later true can only come from cacheAd.
        assertFalse(loader.isAdCached(activity, 4, "task_video"));
        loader.cacheAd(activity, 4, "task_video");
        // Two seconds of main-looper time for the load to complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(loader.isAdCached(activity, 4, "task_video"));
    }
}
