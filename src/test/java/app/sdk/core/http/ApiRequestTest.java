package app.sdk.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;
import stub.server.LocalServer;

/**
 * The app's request builder sends through the SDK bridge and the client to the local server, and
 * its handler reads the envelope: the model on success, the server's message on an error status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTest {

    /**
     * Base URL the requests are built on. The server's log is looked up by lowercase path, as in
     * home/checkin.
     */
    private static final String WEBSERVICE = "https://main.example/v2/";

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server for each test, so one test's request log and user state never reach
        // another.
        server = LocalServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
        // The server property is cleared after stopping, so no later test resolves this stopped
        // server.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
    }

    @Test
    public void getRequestComesBackAsTheModel() throws Exception {
        Handler handler = new Handler();
        ApiRequest.newGet(WEBSERVICE, "Home/Checkin").addParam("checkinType", 0).execute(handler);

        handler.await();
        assertTrue(handler.finished);
        assertNotNull(handler.model);
        assertEquals(100, handler.model.getInt("coin"));
        assertEquals("GET", server.requests("home/checkin").get(0).method);
    }

    @Test
    public void errorStatusComesBackAsTheServersMessage() throws Exception {
        // Marks the first-time reward as taken, so DoFirst answers with an error status and its
        // message.
        server.endpoints().user(null).firstRewardTaken = true;
        Handler handler = new Handler();
        ApiRequest.newGet(WEBSERVICE, "Home/DoFirst").execute(handler);

        handler.await();
        assertFalse(handler.succeeded);
        assertEquals("新人红包已领取", handler.message);
    }

    @Test
    public void failedStatusWithoutItsErrorTextIsStillAFailure() throws Exception {
        Handler handler = new Handler();
        // Called directly without a request: statuscode 1 with no error text must still end as a
        // failure, with an empty message rather than null.
        handler.onResponse(new JSONObject("{\"statuscode\":1}"));

        assertFalse(handler.succeeded);
        assertEquals("", handler.message);
    }

    private static final class Handler extends ApiRequest.ResponseHandler<JSONObject> {
        /**
         * Null until onFinish. Atomic because the answer may arrive on a thread other than the
         * waiting one.
         */
        final AtomicReference<Boolean> done = new AtomicReference<>();
        JSONObject model;
        String message;
        boolean finished;
        boolean succeeded;

        Handler() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject model) {
            this.model = model;
        }

        @Override
        public void onError(String message) {
            this.message = message;
        }

        @Override
        public void onFinish(boolean isSuccess) {
            finished = true;
            succeeded = isSuccess;
            done.set(true);
        }

        /**
         * Waits up to 15 s and runs main-looper tasks on each turn, since callbacks may be posted
         * there. Fails with "no answer" if onFinish never came.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (done.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no answer", done.get());
        }
    }
}
