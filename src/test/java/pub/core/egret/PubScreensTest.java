package pub.core.egret;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.home.base.manager.AppLifecycleManager;
import app.user.UserCenter;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import pub.core.egret.dialog.withdraw.WxWithdrawTipDialog;
import pub.core.egret.share.ShareBoardActivityV2;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.push.NotificationGuideActivity;

/** The game's own screens open through their launchers with their content. */
@RunWith(HostRunner.class)
public class PubScreensTest {

    private final Host host = new Host();
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs the launcher, then lets the app run 500 ms so the new screen is built before its text
     * is read.
     */
    private String open(Runnable launcher) throws Exception {
        launcher.run();
        host.run(Duration.ofMillis(500));
        String screen = host.screen();
        return screen;
    }

    @Test
    public void screensOpenWithTheirContent() throws Exception {
        assertTrue(open(() -> WxWithdrawTipDialog.start(caller, "alipay", null)).contains("支付宝提现立马到账"));
        assertTrue(open(() -> AntiAddictionActivity.launch(caller, 1)).contains("防沉迷提醒"));
        assertTrue(open(() -> NotificationGuideActivity.launch(caller)).contains("打开通知，及时收到奖励提醒"));
        // the share board (a game screen: the game's configuration is set) shows the signed-in user
        EgretConfigure.init(caller.getApplication(), "game1", "https://game.example/h5/", null, false);
        // The share board shows the provider's nickname, so the user info must have arrived before
        // the board opens; the wait below ensures that.
        AppLifecycleManager.getInstance().fetchUserInfo(caller);
        host.until(() -> UserCenter.getInstance().getProvider() != null);
        String share = open(() -> caller.startActivity(
                new Intent(caller, ShareBoardActivityV2.class).putExtra("SHARE_URL", "https://share.example/x")));
        // The screen text is the assertion's message, so a failure shows what the board did show.
        assertTrue(share, share.contains(UserCenter.getInstance().getProvider().nickname));
    }
}
