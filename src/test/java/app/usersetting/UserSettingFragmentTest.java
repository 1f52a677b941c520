package app.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.debug.DebugInfoActivity;
import app.home.base.settings.PermissionActivity;
import app.sdk.core.ad.bean.AppConfig;
import app.system.JsonUtils;
import app.tabs.ModuleManager;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.MainActivity;
import cn.talrolor.promotion.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The settings module ("native_setting_v1") as a tab of the main screen: its five rows and the
 * user's header show, a row opens its screen, seven quick taps on the avatar open the debug page.
 */
@RunWith(HostRunner.class)
public class UserSettingFragmentTest {

    /**
     * The five rows the settings screen must show, matched by their text.
     */
    private static final String[] ROWS = {"联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议"};

    @Test
    public void settingsTabShowsRowsAndOpensThem() throws Exception {
        // a tab list naming the settings module, as the server's navigation config does
        ModuleManager.getInstance().setNavList(JsonUtils.fromJson("{\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"title\":\"首页\",\"url\":\"page/home\"},"
                + "{\"name\":\"QFQ_MINE\",\"title\":\"我的\"},"
                + "{\"name\":\"native_setting_v1\",\"title\":\"设置\"}]}", AppConfig.BottomNavigationList.class));
        Host host = new Host();
        MainActivity main = (MainActivity) host.startPastConsent();
        // Selected by the module's name, the same string as in the nav list above.
        main.selectTab("native_setting_v1");
        host.run(Duration.ofSeconds(1));

        for (String row : ROWS) {
            assertNotNull(row, host.find(row));
        }
        TextView nickname = main.findViewById(R.id.tv_nickname);
        // A non-empty nickname shows that the user's header was filled.
        assertTrue(nickname.getText().length() > 0);

        ((View) host.find("隐私权限管理").getParent()).performClick();
        // Half a second for the click, made on the label's parent row rather than the label, to
        // open its screen.
        host.run(Duration.ofMillis(500));
        assertEquals(PermissionActivity.class, host.top().getClass());
        // Closes the permission screen so the main screen is on top again before the avatar taps.
        host.top().finish();
        host.run(Duration.ofMillis(500));

        View avatar = main.findViewById(R.id.iv_logo);
        // Seven taps with no clock time between them open the debug page.
        for (int i = 0; i < 7; i++) {
            avatar.performClick();
        }
        host.run(Duration.ofMillis(500));
        assertEquals(DebugInfoActivity.class, host.top().getClass());
    }
}
