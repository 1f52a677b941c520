package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sdk.core.module.network.error.ClientError;
import com.sdk.core.module.network.error.NetworkError;
import com.sdk.core.module.network.error.NoConnectionError;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.LocalServer;

/**
 * Requests of each kind go out through the app's client to the hosts the app names, reach the
 * local stand-in server (the "app.server" setting) and come back parsed; failures reach the error
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    /**
     * This is a host the app names. The client sends the request to the local server set by the
     * app.server setting instead.
     */
    private static final String SERVICE = "https://service.example/v2/";

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test keeps the recorded requests of one test out of the next.
        server = LocalServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
        // The server setting is a system property and would otherwise carry into later tests.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
    }

    @Test
    public void getWithQuerySendsGetAndParsesTheAnswer() throws Exception {
        JSONObject params = new JSONObject().put("checkinType", 0);
        Outcome outcome = new Outcome();
        // The path is given as Home/Checkin, but the server's records below are looked up by the
        // lower-case path.
        ApiClient.getInstance().getWithQuery(SERVICE, "Home/Checkin", params, outcome::ok, outcome::fail);

        JSONObject response = outcome.await().response;
        assertEquals(0, response.getInt("status"));
        assertEquals(100, response.getJSONObject("model").getInt("coin"));
        assertEquals(100, response.getJSONObject("ext").getInt("coin"));
        List<LocalServer.Recorded> sent = server.requests("home/checkin");
        assertEquals(1, sent.size());
        assertEquals("GET", sent.get(0).method);
        // Query params arrive as text, so the int 0 is compared as "0".
        assertEquals("0", sent.get(0).param("checkinType"));
    }

    @Test
    public void sendRequestPostsAndParsesTheAnswer() throws Exception {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().sendRequest("https://service.example/", "v1/getuser", new JSONObject(),
                outcome::ok, outcome::fail);

        JSONObject model = outcome.await().response.getJSONObject("model");
        // The id is compared with the server's own user record, not a fixed value.
        assertEquals(server.endpoints().user(null).id, model.getString("id"));
        assertEquals("POST", server.requests("v1/getuser").get(0).method);
    }

    @Test
    public void postSignedSendsTheSignedParams() throws Exception {
        JSONObject params = new JSONObject().put("type", 100).put("value", "vip");
        Outcome outcome = new Outcome();
        ApiClient.getInstance().postSigned(SERVICE, "Home/SetMemberFlag", params, outcome::ok, outcome::fail);

        JSONObject model = outcome.await().response.getJSONObject("model");
        assertEquals("vip", model.getString("value"));
        assertEquals("vip", server.endpoints().user(null).flags.get("100"));
        LocalServer.Recorded sent = server.requests("home/setmemberflag").get(0);
        assertEquals("POST", sent.method);
        // the signer adds its common fields to the two given
        assertTrue(sent.body, sent.params.size() > 2);
    }

    @Test
    public void errorStatusReachesTheErrorListener() throws Exception {
        Outcome outcome = new Outcome();
        ApiClient.getInstance().sendRequest("https://service.example/", "v1/NoSuchEndpoint", new JSONObject(),
                outcome::ok, outcome::fail);

        NetworkError error = outcome.await().error;
        // A 404 answer arrives as a ClientError, with the status code and body kept on
        // networkResponse.
        assertTrue(String.valueOf(error), error instanceof ClientError);
        assertEquals(404, error.networkResponse.statusCode);
        assertTrue(new String(error.networkResponse.data, "UTF-8").contains("no such endpoint"));
    }

    @Test
    public void unreachableServerReachesTheErrorListener() throws Exception {
        // The server is stopped before the request, so no connection can be made.
        server.stop();
        Outcome outcome = new Outcome();
        ApiClient.getInstance().sendRequest("https://service.example/", "v1/getuser", new JSONObject(),
                outcome::ok, outcome::fail);

        NetworkError error = outcome.await().error;
        assertTrue(String.valueOf(error), error instanceof NoConnectionError);
    }

    /** What came back to the listeners, waited for on the main looper. */
    private static final class Outcome {
        /**
         * An AtomicReference is used because the answer may be set on a thread other than the
         * waiting one.
         */
        final AtomicReference<Object> result = new AtomicReference<>();
        JSONObject response;
        NetworkError error;

        void ok(JSONObject json) {
            result.set(json);
        }

        void fail(NetworkError e) {
            // A null error is stored as a plain NetworkError, so a failure is never mistaken for
            // "no answer yet".
            result.set(e == null ? new NetworkError() : e);
        }

        Outcome await() throws InterruptedException {
            // The wait lasts at most 15 seconds. The main looper is idled each round so callbacks
            // posted to it run, and the sleep gives the network thread time.
            long end = System.currentTimeMillis() + 15000;
            while (result.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Object value = result.get();
            assertNotNull("no answer", value);
            // Exactly one of response and error is filled, depending on which listener answered.
            if (value instanceof JSONObject) {
                response = (JSONObject) value;
            } else {
                error = (NetworkError) value;
            }
            return this;
        }
    }
}
