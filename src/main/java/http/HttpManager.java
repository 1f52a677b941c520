package http;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sdk.core.http.ApiRequest;
import app.service.AdManager2;
import app.service.WebService;
import pub.core.egret.storage.EgretRequest;

/**
 * Sends the requests the Egret game asks for through the app's request client and answers with
 * {"status":0,"model":{...}} on success or {"status":code,"msg":..} on failure (as plain
 * maps/lists, ready for JSON).
 */
public final class HttpManager {
    public interface Callback {
        void onResponse(Object response);
    }

    private static final HttpManager INSTANCE = new HttpManager();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void execute(EgretRequest request, final Callback callback) {
        // Answered at once with status -1, before any request is built.
        if (request == null || TextUtils.isEmpty(request.url)) {
            answerError(callback, -1, "empty request");
            return;
        }
        String base = request.baseUrl;
        String path = request.url;
        // An absolute URL ignores baseUrl; the base is passed empty.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            base = "";
        } else if (TextUtils.isEmpty(base)) {
            WebService webService = AdManager2.getWebService();
            // Falls back to the web service's API base. It stays null when no service is
            // available.
            base = webService != null ? webService.getApiBaseUrl() : null;
        }
        // Anything that is not GET is sent as POST.
        ApiRequest apiRequest = request.isGet() ? ApiRequest.newGet(base, path) : ApiRequest.newPost(base, path);
        if (request.params != null) {
            // Parameters are added in the map's iteration order, with values passed as they are.
            for (Map.Entry<String, Object> e : request.params.entrySet()) {
                apiRequest.addParam(e.getKey(), e.getValue());
            }
        }
        apiRequest.execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("status", 0);
                answer.put("model", model == null ? null : toPlain(model));
                // With no callback the answer is built and dropped.
                if (callback != null) {
                    callback.onResponse(answer);
                }
            }

            @Override
            public void onError(String message) {
                // An error without a status code is reported as -1, the same code as an empty
                // request.
                answerError(callback, -1, message);
            }

            @Override
            public void onError(int statusCode, String message) {
                answerError(callback, statusCode, message);
            }
        });
    }

    private static void answerError(Callback callback, int code, String message) {
        if (callback == null) {
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", code);
        // A null message becomes "", so the game always gets a string in msg.
        answer.put("msg", message == null ? "" : message);
        callback.onResponse(answer);
    }

    /** JSONObject/JSONArray to plain maps and lists. */
    static Object toPlain(Object value) {
        // Converts recursively. Example: {"a":[1,null]} becomes the map {a=[1, null]}, with
        // JSONObject.NULL turned into null. A JSONException at any level makes that whole level
        // null.
        try {
            if (value instanceof JSONObject) {
                JSONObject obj = (JSONObject) value;
                // LinkedHashMap keeps the key order that keys() yields.
                Map<String, Object> map = new LinkedHashMap<>();
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    map.put(k, toPlain(obj.get(k)));
                }
                return map;
            }
            if (value instanceof JSONArray) {
                JSONArray arr = (JSONArray) value;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    list.add(toPlain(arr.get(i)));
                }
                return list;
            }
        } catch (JSONException e) {
            return null;
        }
        // Strings, numbers and booleans are returned unchanged.
        return value == JSONObject.NULL ? null : value;
    }
}
