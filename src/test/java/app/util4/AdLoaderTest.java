package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.sdk.AdManager2;
import ads.sdk2.SdkConfig;
import app.sdk.core.ad.bean.AdChannelConfig;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AdMeta;
import cn.talrolor.promotion.HostRunner;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Ad slot resolution: the ad configuration from the server gives, per slot code, the ad id (with its
 * render type and board name); the app's media config takes over for splash and reward ads; a code
 * the configuration lacks gives nothing.
 */
@RunWith(HostRunner.class)
public class AdLoaderTest {

    /**
     * home_feed has ids for both csj and gdt; the test expects csj's 887001 with render type 2 and
     * board "home".
     */
    private static final String CONFIG = "{\"position\":["
            + "{\"code\":\"home_feed\",\"type\":0,\"csj\":\"887001\",\"gdt\":\"400001\",\"csjRenderType\":2,"
            + "\"boardName\":\"home\",\"priority2020\":{\"csj\":3,\"gdt\":1}},"
            + "{\"code\":\"task_video\",\"type\":5,\"csj\":\"887002\",\"priority2020\":{\"csj\":1}}],"
            + "\"platform\":[{\"channel\":\"csj\",\"feed\":\"887100\",\"fullscreen\":\"887101\"}],"
            + "\"priority\":[{\"type\":5,\"csj\":2}]}";

    /**
     * Saved at construction; restore() hands both back to the shared singleton.
     */
    private final SdkConfig appInfo = AdManager2.getInstance().appInfo;
    private final AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();

    @After
    public void restore() {
        // init with no context and the saved app info puts the earlier media config back.
        AdManager2.getInstance().init(null, appInfo);
        AdManager2.getInstance().setConfigModel(model);
    }

    @Test
    public void resolvesBySlotCodeAndType() {
        AdManager2.getInstance().setConfigModel(new Gson().fromJson(CONFIG, AdConfigResponse.AdConfigModel.class));
        AdChannelConfig media = new AdChannelConfig();
        media.setSplash("m-splash");
        media.setReward("m-reward");
        // The media config has only splash and reward ids, so only those ad types take an id from
        // it.
        AdManager2.getInstance().init(null, new SdkConfig.Builder().pushConfig(media).build());

        AdMeta feed = AdLoader.loadAd("home_feed", 0);
        assertEquals("887001", feed.getAdId());
        assertEquals(2, feed.getRenderType());
        assertEquals("home", feed.getAdModuleName());
        assertEquals("887002", AdLoader.loadAd("task_video", 5).getAdId());
        // A code missing from the configuration gives null, not a default.
        assertNull(AdLoader.loadAd("no_such_slot", 5));
        // With type 1 the media splash id wins over the slot's own id; with type 4 the media
        // reward id does.
        assertEquals("m-splash", AdLoader.loadAd("home_feed", 1).getAdId());
        assertEquals("m-reward", AdLoader.loadAd("task_video", 4).getAdId());
    }
}
