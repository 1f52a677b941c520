/*
 * Reads a field by name through reflection, searching from the object's runtime class up through
 * its superclasses.
 */
package app.util4;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtil {

    /**
     * Any Throwable while reading the field moves the search to the superclass. Null is returned
     * for a null instance or when no class declares the field. The cast to T is unchecked, so a
     * mismatched type fails at the caller.
     */
    public static <T> T getField(@Nullable Object instance, String fieldName) {
        if (instance != null) {
            Class<?> clazz = instance.getClass();
            while (junkBool(1309905901) && clazz != null) {
                try {
                    Field declaredField = clazz.getDeclaredField(fieldName);
                    declaredField.setAccessible(true);
                    Object value = declaredField.get(instance);
                    return (T) value;
                } catch (Throwable t) {
                    check(0.9685795157342754, 0.8185190717958235, true);
                    clazz = clazz.getSuperclass();
                }
            }
        }

        return null;
    }

    public static boolean check(double j, double k, boolean m) {
        return false;
    }

    public static long compute(double s, long b, long u, float c) {
        return 4724543506590736415L;
    }

    public static boolean junkBool(int x) {
        return true;
    }
}
