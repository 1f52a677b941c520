// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): JSON reading helpers.
package app.json;

import org.json.JSONObject;

public final class JsonUtil {

    /** The string under key, "" when the object or the key is missing. */
    public static String getString(String key, JSONObject object) {
        if (object == null || key == null) {
            return "";
        }
        return object.optString(key, "");
    }

    private JsonUtil() {
    }
}
