package pub.core.egret.ui.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import stub.server.Endpoints;

/**
 * The anti-addiction check (the app's config turns it on) opens the real-name form for a user the server
 * has not verified; the form sends the name and id number, and the next check finds the user verified.
 */
@RunWith(HostRunner.class)
public class RealNameAuthActivityTest {

    private final Host host = new Host();
    private final List<String> checks = new ArrayList<>();

    /** Runs the anti-addiction check from the main screen until it completes (10 s at most). */
    private void check(Activity main) throws Exception {
        // The count before this check. The wait below ends only on this call's own callback.
        int done = checks.size();
        AntiAddictionManager.getInstance().init(main, () -> checks.add("checked"));
        host.until(() -> checks.size() != done);
        // The extra run lets any screen the check opens come to the top before the caller looks.
        host.run(Duration.ofMillis(500));
    }

    @Test
    public void formVerifiesTheUserOnTheServer() throws Exception {
        Endpoints.User user = HostRunner.server().endpoints().user(null);
        Activity main = host.startPastConsent();
        check(main);
        assertTrue(host.top() instanceof RealNameAuthActivity);
        RealNameAuthActivity form = (RealNameAuthActivity) host.top();

        // The fields are found by position: child 1 is the name and child 2 the id number, under
        // the content view's first child. A layout change moves them.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(1)).setText("张三");
        ((EditText) fields.getChildAt(2)).setText("110105199003070014");
        host.find("提交认证").performClick();
        host.until(form::isFinishing);
        assertEquals("张三", user.realName);
        assertEquals("110105199003070014", user.idcard);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // verified and an adult: no form again, and no play-time tracking
        check(main);
        // One callback per check, two checks in all.
        assertEquals(2, checks.size());
        // One identity request per check. The second check asks the server again rather than
        // reusing the first answer.
        assertEquals(2, HostRunner.server().requests("game/member-identity/member-identity").size());
        assertFalse(host.opened(RealNameAuthActivity.class, 2));
        assertTrue(HostRunner.server().requests("game/game-time/game-time").isEmpty());
        assertFalse(host.opened(AntiAddictionActivity.class, 1));
    }
}
