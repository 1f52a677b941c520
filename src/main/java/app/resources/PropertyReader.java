package app.resources;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties) by reflection; the default when it is
 * unset or cannot be read.
 */
public final class PropertyReader {
    private PropertyReader() {
    }

    public static String get(String key, String def) {
        try {
            // SystemProperties is not public SDK API, so it is reached by reflection; any failure
            // there returns def.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class, String.class);
            Object v = m.invoke(null, key, def);
            return v != null ? (String) v : def;
        } catch (Throwable t) {
            return def;
        }
    }
}
