package app.loading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import com.sdk.core.module.widget.progress.StatusProgressView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The game's "showToastWithType" bridge call puts the loading-result overlay over the game page, which
 * turns to failure ("3") or success ("2") a moment later.
 */
@RunWith(HostRunner.class)
public class ProgressLoadingViewTest {

    @Test
    public void gameCallShowsResultOverlay() throws Exception {
        EgretGameActivity game = Robolectric.buildActivity(EgretGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EgretGameActivity.class)
                        .putExtra(EgretGameActivity.EXTRA_GAME_URL, HostRunner.server().baseUrl() + "/game/index.html"))
                .setup().get();
        // This is the bridge object the page's JavaScript reaches under JS_NAME; calling it
        // directly acts as the game's own call.
        EgretGameActivity.GameInterface egret = (EgretGameActivity.GameInterface)
                shadowOf(game.getWebView()).getJavascriptInterface(EgretGameActivity.JS_NAME);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The count is taken before the overlay so the check below sees exactly one view added.
        int before = content.getChildCount();
        Host host = new Host();

        // The arguments are a JSON array string: the type first, "3" here for failure, then an
        // empty second value.
        egret.call("showToastWithType", "[\"3\",\"\"]");
        host.run(Duration.ofMillis(500));
        assertEquals(before + 1, content.getChildCount());
        // Index 1 holds only if the content frame had a single view before the overlay.
        StatusProgressView status = content.getChildAt(1).findViewById(R.id.progress);
        assertEquals(StatusProgressView.Status.LoadFail, status.getStatus());

        egret.call("showToastWithType", "[\"2\",\"\"]");
        host.run(Duration.ofMillis(500));
        // After the second call, the view at index 1 must read success.
        status = content.getChildAt(1).findViewById(R.id.progress);
        assertEquals(StatusProgressView.Status.LoadSuccess, status.getStatus());
    }
}
