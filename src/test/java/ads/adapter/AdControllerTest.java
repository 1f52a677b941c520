package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import ad.nativeview.VideoCallback;
import app.ad.reward.AdDialogConfig;
import app.ads.loader.impl.AdLoaderHelper;
import app.client.sdk.ads.data.model.GiftDialogInfo;
import app.client.sdk.ads.data.model.VideoDialogInfo;
import cn.talrolor.promotion.HostRunner;
import codec.StringDecoder;
import com.app.sdk.module.browser.activity.GiftDialogActivity;
import com.app.sdk.module.browser.activity.VideoDialogActivity;

/**
 * The video/gift dialog then ad, from the ad API (AdLoaderHelper -> AdFacade.createAdLoader() = AdController):
 * the dialog screen is started with its info under the key the screen reads it by. This is as far as it runs:
 * the info's fields are read from the caller's JSON under hidden keys, so they stay empty, the screens stop
 * on the missing adConfig/textInfo and AdController posts no ad load, but answers the caller with a failure.
 */
@RunWith(HostRunner.class)
public class AdControllerTest {

    private static final VideoCallback NONE = new VideoCallback() {
        @Override
        public void onResponse(boolean success, String message) {
        }

        @Override
        public void onVideoSkip() {
        }
    };

    @Test
    public void videoAndGiftDialogsStartWithTheirInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String key = StringDecoder.decode(new byte[0], new byte[0]); // the call both AdController and the screens make

        AdLoaderHelper.loadVideoWithDialog(activity, 4, "reward_video", "获得", 100, "金币", NONE);
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getSerializableExtra(key) instanceof VideoDialogInfo);

        AdLoaderHelper.loadVideoWithText(activity, 5, "full_video", "看视频", "领红包", NONE);
        Intent gift = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftDialogActivity.class.getName(), gift.getComponent().getClassName());
        assertTrue(gift.getSerializableExtra(key) instanceof GiftDialogInfo);
    }

    @Test
    public void dialogWhoseAdConfigCantBeReadAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        VideoCallback callback = new VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                answers.add("response " + success);
            }

            @Override
            public void onVideoSkip() {
            }
        };

        AdLoaderHelper.loadVideoWithDialog(activity, 4, "reward_video", "获得", 100, "金币", callback);
        AdLoaderHelper.loadVideoWithText(activity, 5, "full_video", "看视频", "领红包", callback);
        assertEquals(Arrays.asList("response false", "response false"), answers);
    }

    @Test
    public void dialogAdOfAModeWithoutADialogAnswersTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();

        // a config given no dialog mode: PubAdLoaderService hands AdController mode 0, which shows nothing
        app.service.AdManager2.getAdService().loadDrawAd(new AdDialogConfig(activity, "draw_video"),
                (success, adCode) -> answers.add("response"));
        assertEquals(Arrays.asList("response"), answers);
    }
}
