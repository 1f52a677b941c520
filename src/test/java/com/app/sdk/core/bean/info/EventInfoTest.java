package com.app.sdk.core.bean.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.sdk.core.ad.bean.AdEventReport;
import cn.talrolor.promotion.HostRunner;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.server.LocalServer;

/**
 * Ad event reports: the event bean's JSON (with the collected info under its own keys) is posted to
 * the app's server once per method name.
 */
@RunWith(HostRunner.class)
public class EventInfoTest {

    @Test
    public void adEventIsPostedOnceWithItsCollectedInfo() throws Exception {
        LocalServer server = HostRunner.server();
        // Requests already recorded on the shared server are counted first, so only this test's
        // posts are compared.
        int before = server.requests("v1/adevent").size();
        Map<String, Object> info = new HashMap<>();
        info.put("adCode", "home_feed");
        info.put("step", 2);
        AdEventReport report = AdEventReport.create().methodName("onAdShow").paramValue("").collectInfo(info);

        // Reporting the same method name twice checks that the second call posts nothing.
        report.report();
        report.report();
        // The main looper is idled for the full 3 seconds, not until the first post, so a late
        // second post would still be counted.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(before + 1, server.requests("v1/adevent").size());
        LocalServer.Recorded sent = server.requests("v1/adevent").get(before);
        assertEquals("POST", sent.method);
        assertEquals("home_feed", sent.param("adCode"));
        // The numeric step 2 reaches the server as the string "2".
        assertEquals("2", sent.param("step"));
    }
}
