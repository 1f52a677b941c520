/*
 * Describes an app by name, url and package, plus a free-form JSON extension; Gson maps the JSON
 * key "package" onto packageName because package is a Java keyword.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {

    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static long hashSeed(long value, float scale, double ratio) {
        return 3566275734326491648L;
    }

    public static boolean isAvailable() {
        return true;
    }
}
