/*
 * Receives a result map from a native reply, a handler response or an invoker result.
 */
package app.jsbridge;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> data);
}
