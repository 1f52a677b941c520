package http;

import java.util.Collections;
import java.util.Map;

/**
 * Raw answer of a network request: HTTP status, body bytes and headers. Carried by
 * com.sdk.core.module.network.error.NetworkError.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    /**
     * The given array and map are stored without copying.
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        // data is never null. A missing body becomes a zero-length array.
        this.data = data != null ? data : new byte[0];
        // headers is never null. The empty fallback map is immutable, so callers must not add to
        // it.
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
    }

    public NetworkResponse(int statusCode, byte[] data) {
        this(statusCode, data, null);
    }
}
