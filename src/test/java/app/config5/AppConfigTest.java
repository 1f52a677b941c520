package app.config5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.home.base.loader.ConfigInterfaceLoader;
import cn.talrolor.promotion.HostRunner;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's JSON config, as the library asks for the withdraw config: fetched from the web service
 * (Home/GetAppJsonConfig), kept with its expiry, and answered from there on the next ask.
 */
@RunWith(HostRunner.class)
public class AppConfigTest {

    @Test
    public void configComesFromTheServerThenFromTheCache() throws Exception {
        ConfigInterfaceLoader loader = new ConfigInterfaceLoader();
        JSONObject config = fetch(loader);
        assertEquals("promotion", config.getString("appId"));
        // The expiry lies in the future, so the next fetch may be answered from the cache.
        assertTrue(config.getLong("expiredAt") > System.currentTimeMillis());
        // The count only has to be above zero. The second fetch must not add to it.
        int sent = HostRunner.server().requests("home/getappjsonconfig").size();
        assertTrue(sent > 0);

        // The same JSON with no new request to the endpoint means the answer came from the cache.
        assertEquals(config.toString(), fetch(loader).toString());
        assertEquals(sent, HostRunner.server().requests("home/getappjsonconfig").size());
    }

    @SuppressWarnings("unchecked")
    private static JSONObject fetch(ConfigInterfaceLoader loader) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        loader.fetchWithdrawConfigData(answer::set);
        // The wait lasts at most 15 seconds. The main looper is idled each round so the answer
        // posted to it is delivered.
        long end = System.currentTimeMillis() + 15000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no config", answer.get());
        return (JSONObject) answer.get();
    }
}
