package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Locale;

import app.system.JsonUtils;

/**
 * String helpers of the library. The JSON part is the app's own gson setup in
 * {@link JsonUtils}, so both write and read the same JSON.
 */
public class QfqStringUtil {

    /**
     * This goes through JsonUtils like fromJson, so writing and reading agree on field names and
     * adapters.
     */
    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        return JsonUtils.fromJson(json, clz);
    }

    /**
     * This form is for generic types such as a list of a model class, whose element type a Class
     * can't carry.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return JsonUtils.fromJsonType(json, typeOfT);
    }

    /**
     * Formats with a fixed locale, so numbers keep ASCII digits and a dot whatever the device
     * language.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    /**
     * True for null as well as for "".
     */
    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
