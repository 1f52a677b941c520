/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get. Returns
 * defaultStr when the class or method can't be reached or the call throws.
 */
package app.security;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public  static String getSystemProperty(String propName ,String defaultStr) {
        String res = defaultStr;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method m = cls.getMethod("get", new Class[] {String.class, String.class});
            // Passes the class object as receiver; since get is static, Method.invoke ignores it.
            Object result = m.invoke(cls, new Object[] {propName, defaultStr});
            res = (String)result;
        }
        catch(Exception e) {
        }

        return res;
    }

}
