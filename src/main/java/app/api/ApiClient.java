package app.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.sdk.core.bean.info.BaseInfo;
import com.sdk.core.module.network.error.AuthFailureError;
import com.sdk.core.module.network.error.ClientError;
import com.sdk.core.module.network.error.NetworkError;
import com.sdk.core.module.network.error.NetworkError2;
import com.sdk.core.module.network.error.NoConnectionError;
import com.sdk.core.module.network.error.ParseError;
import com.sdk.core.module.network.error.ServerError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.ApiHost;
import app.util4.RequestSigner;
import http.NetworkResponse;
import net.Listeners.ErrorListener;
import net.Listeners.ResponseListener;

/**
 * The app's HTTP client (Volley-style): each request runs on a worker thread over
 * HttpURLConnection and its answer comes back on the main thread, to the ResponseListener as a
 * JSONObject for an HTTP 2xx answer, else to the ErrorListener as a NetworkError (ServerError /
 * ClientError / AuthFailureError carrying the status and body, NoConnectionError when the host
 * can't be reached, ParseError when the body is not JSON, NetworkError2 for other I/O failures).
 * Either listener may be null. Parameters are signed by app.util4.RequestSigner.
 *
 * A null host means the app's server, ApiHost.getBaseUrl().
 *
 * The system property {@link #SERVER_PROPERTY} (e.g. "http://127.0.0.1:8080"), read only in
 * {@link #resolveUrl(String)}, points every request at a local stand-in of the app's server: the
 * scheme and host of each URL are replaced by it, the path and query stay.
 */
public class ApiClient {

    /**
     * System property holding the scheme and host (and port) of the server that stands in for all
     * the hosts the app names. Unset or empty: the URLs go out as written.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /** Path of the report posted by sendReport (type of the report in "type"). */
    static final String REPORT_PATH = "v1/report";
    /** Path of the analytics events posted by postPayload. */
    static final String TRACK_PATH = "v1/track";
    /** Path of the ad event logs posted by postEvent. */
    static final String EVENT_PATH = "v1/adevent";

    /** How the params are signed before they go out. */
    private static final int SIGN_PLAIN = 0;
    /**
     * Only postSigned picks this signing mode.
     */
    private static final int SIGN_SECURE = 1;
    /** The info beans (SensorEvent, EventInfo) sign their JSON in toJsonObj: sent as they are. */
    private static final int SIGNED_BY_CALLER = 2;

    /**
     * The limit applies to the connect and the read separately, so one request can take about 30 s
     * before it fails.
     */
    private static final int TIMEOUT_MS = 15000;

    private static volatile ApiClient instance;

    private final ExecutorService executor;

    private ApiClient() {
        final AtomicInteger count = new AtomicInteger();
        // At most four requests are in flight; the rest queue in submission order but may finish
        // in any order. The daemon threads don't keep the process alive.
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "api-client-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public static ApiClient getInstance() {
        // Double-checked locking. It holds only because instance is volatile.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * GET host+path, with the signed params as the query string.
     */
    public void getWithQuery(String host, String path, JSONObject params,
                             ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        enqueue("GET", host, path, params, SIGN_PLAIN, listener, errorListener);
    }

    /**
     * POST host+path, the params signed with RequestSigner.buildSecureParams as a JSON body.
     */
    public void postSigned(String host, String path, JSONObject params,
                           ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        enqueue("POST", host, path, params, SIGN_SECURE, listener, errorListener);
    }

    /**
     * POST host+path, the params signed with RequestSigner.buildParams as a JSON body.
     */
    public void sendRequest(String host, String path, JSONObject params,
                            ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        enqueue("POST", host, path, params, SIGN_PLAIN, listener, errorListener);
    }

    /**
     * Posts a report of the given type to the app's server.
     */
    public void sendReport(int type, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException ignored) {
            // an int under a fixed key can't fail
        }
        sendRequest(null, REPORT_PATH, params, listener, errorListener);
    }

    /**
     * Posts an analytics event (SensorEvent, its JSON signed by the bean) to the app's server.
     */
    public void postPayload(BaseInfo info, ResponseListener<JSONObject> listener, ErrorListener errorListener) {
        // A null info goes out as "{}", since perform substitutes that for null params.
        enqueue("POST", null, TRACK_PATH, info != null ? info.toJsonObj() : null, SIGNED_BY_CALLER,
                listener, errorListener);
    }

    /**
     * Posts an ad event log (EventInfo, its JSON signed by the bean) to the app's server.
     */
    public void postEvent(BaseInfo info, final listener.SplashListener.ResponseListener<JSONObject> responseListener,
                          ErrorListener errorListener) {
        enqueue("POST", null, EVENT_PATH, info != null ? info.toJsonObj() : null, SIGNED_BY_CALLER,
                responseListener != null ? responseListener::onResponse : null, errorListener);
    }

    /**
     * POSTs the signed params to the app's server on the calling thread and returns the body, or
     * null when the request fails or the status is not 2xx. Not for the main thread.
     */
    public String postSync(String path, JSONObject params) {
        try {
            Result result = perform("POST", null, path, params, SIGN_PLAIN);
            // A 2xx body is returned even when it is not JSON. Unlike deliver, nothing parses it
            // here.
            return result.error == null ? result.body : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The one place the {@link #SERVER_PROPERTY} setting is read: with it set, "https://a.example/x/y?q"
     * becomes "http://127.0.0.1:PORT/x/y?q". The app's other HTTP clients (the OkHttp/Retrofit game
     * download) are to take their base URLs through here too.
     */
    public static String resolveUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        // A URL without "://" goes out unchanged even when the property is set.
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', scheme + 3);
        String rest = pathStart < 0 ? "/" : url.substring(pathStart);
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + rest;
    }

    /**
     * host + path as the app names them; a null or empty host is the app's server.
     */
    static String buildUrl(String host, String path) {
        // An absolute URL in path wins over any host.
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return path;
        }
        String base = TextUtils.isEmpty(host) ? ApiHost.getBaseUrl() : host;
        // The parts are joined with no separator. A host must end in '/' for paths such as
        // REPORT_PATH, which have no leading slash.
        return base + (path == null ? "" : path);
    }

    private void enqueue(final String method, final String host, final String path, final JSONObject params,
                         final int signing, final ResponseListener<JSONObject> listener,
                         final ErrorListener errorListener) {
        executor.execute(() -> {
            Result result;
            try {
                // A RuntimeException, for example from signing, still ends as one NetworkError on
                // the error listener. Errors are not caught.
                result = perform(method, host, path, params, signing);
            } catch (RuntimeException e) {
                result = new Result(null, new NetworkError(e));
            }
            deliver(result, listener, errorListener);
        });
    }

    private void deliver(final Result result, final ResponseListener<JSONObject> listener,
                         final ErrorListener errorListener) {
        // Both listeners always run on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result.error == null) {
                JSONObject json;
                try {
                    // Parsing happens on the main thread. An empty 2xx body, such as a 204, fails
                    // to parse and becomes a ParseError.
                    json = new JSONObject(result.body);
                } catch (JSONException e) {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new ParseError());
                    }
                    return;
                }
                if (listener != null) {
                    listener.onResponse(json);
                }
            } else if (errorListener != null) {
                errorListener.onErrorResponse(result.error);
            }
        });
    }

    private Result perform(String method, String host, String path, JSONObject params, int signing) {
        String signed;
        if (signing == SIGNED_BY_CALLER) {
            // Bodies the caller has already signed are sent verbatim.
            signed = params != null ? params.toString() : "{}";
        } else if (signing == SIGN_SECURE) {
            signed = RequestSigner.buildSecureParams(params);
        } else {
            signed = RequestSigner.buildParams(params);
        }
        String url = resolveUrl(buildUrl(host, path));
        // A GET carries the signed params only in the query; no body is written.
        boolean isGet = "GET".equals(method);
        if (isGet) {
            String query = toQuery(signed);
            if (!query.isEmpty()) {
                // Uses "&" when the URL already carries a query, so the existing parameters stay.
                url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
            }
        }
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept", "application/json");
            if (!isGet) {
                // A null signature sends an empty body with Content-Length 0.
                byte[] body = (signed == null ? "" : signed).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends no chunks. The length is the UTF-8 byte count, so
                // the bytes are computed first.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // The error stream can be null, and readAll turns that into an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readAll(in);
            if (status >= 200 && status < 300) {
                return new Result(new String(data, StandardCharsets.UTF_8), null);
            }
            NetworkResponse response = new NetworkResponse(status, data, headersOf(connection));
            NetworkError error;
            // 401 and 403 are checked before the general 4xx range, so they become
            // AuthFailureError and not ClientError.
            if (status == 401 || status == 403) {
                error = new AuthFailureError(response);
            } else if (status >= 400 && status < 500) {
                error = new ClientError(response);
            } else {
                // Any other status outside 2xx, 5xx or an unfollowed 3xx, becomes ServerError.
                error = new ServerError(response);
            }
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            return new Result(null, error);
        } catch (ConnectException | UnknownHostException | NoRouteToHostException e) {
            NetworkError error = new NoConnectionError();
            error.initCause(e);
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            return new Result(null, error);
        } catch (IOException e) {
            NetworkError error = new NetworkError2(e);
            error.setNetworkTimeMs(System.currentTimeMillis() - start);
            return new Result(null, error);
        } finally {
            // Runs on every path, so the connection is released after errors too.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String toQuery(String signedJson) {
        // An empty signature, or one that is not JSON, adds no query at all.
        if (TextUtils.isEmpty(signedJson)) {
            return "";
        }
        JSONObject json;
        try {
            json = new JSONObject(signedJson);
        } catch (JSONException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                // Values go through String.valueOf: nested objects are sent as their JSON text and
                // JSON null as "null".
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(json.opt(key)), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // A missing stream reads as an empty body.
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Map<String, String> headersOf(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // HttpURLConnection reports the status line under a null key, which is skipped. For
            // repeated headers, only the first value is kept.
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }

    /**
     * Exactly one of body and error is non-null.
     */
    private static final class Result {
        final String body;
        final NetworkError error;

        Result(String body, NetworkError error) {
            this.body = body;
            this.error = error;
        }
    }
}
