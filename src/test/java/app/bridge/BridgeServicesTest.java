package app.bridge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.service.AdManager2;
import app.service.DeviceInfoService;
import app.service.NetworkService;
import app.webview.BaseWebActivity;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;

/**
 * The application registers the seven app.bridge services, and the web service opens the app's web
 * screen on a help page.
 */
@RunWith(HostRunner.class)
public class BridgeServicesTest {

    @Test
    public void servicesAreRegisteredAndTheWebServiceOpensPages() throws Exception {
        // Five services are checked through their own getters and two by class through getService.
        AdManager2 services = AdManager2.getInstance();
        assertTrue(AdManager2.getLoginService() instanceof AccountBinder);
        assertTrue(services.getService(NetworkService.class) instanceof ApiRequestModule);
        assertTrue(AdManager2.getUserService() instanceof UserInfoManager);
        assertTrue(AdManager2.getVideoService() instanceof VideoCacheModule);
        assertTrue(AdManager2.getConfigService() instanceof RemoteConfigFetcher);
        assertTrue(AdManager2.getWebService() instanceof WebUrlConfig);
        assertTrue(services.getService(DeviceInfoService.class) instanceof SdkInfoProvider);

        Host host = new Host();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager2.getWebService().openHelp(caller);
        // 300 ms lets the started web screen be created, so host.top() returns it.
        host.run(Duration.ofMillis(300));
        Activity page = host.top();
        assertTrue(page.getClass().getName(), page instanceof BaseWebActivity);
        // Only the help path is checked, not the whole url.
        assertTrue(page.getIntent().getStringExtra(BaseWebActivity.EXTRA_URL).contains("page/help/protocol"));
    }
}
