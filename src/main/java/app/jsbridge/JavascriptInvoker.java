/*
 * Calls a named method on a target object by reflection, using a parameter map. invokeMethod reads
 * the method name and an argument list from the map. It derives a parameter type from each
 * argument's runtime class and finds a matching declared method through findMethod, which climbs
 * the superclass chain. Only methods carrying @JavascriptInterface are run. Their return value
 * goes to the optional callback together with the method name. Every failure is logged and ends
 * the call rather than throwing.
 */
package app.jsbridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.StringDecoder;

import app.system.JsonUtils;

public class JavascriptInvoker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{-107, -111});

    /**
     * Invokes a method of obj by reflection; only methods annotated with
     * {@link JavascriptInterface} are called.
     */
    public static void invokeMethod(Object obj, Map<String, Object> params,
                                                 JsCallback callback
    ) {
        String str  = StringDecoder.decode(new byte[]{}, new byte[]{125, 16}) + JsonUtils.toJson(params);
        // A null target cannot be searched, so the call is logged and abandoned before params is
        // read.
        if (obj == null) {
            checkpoint(true, 2755498606068369385L, 1956429914, 0.9212490922282762);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        marker(-1736500430);
        Object nameObj = params.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String methodName = null;
        // Any object under the name key is accepted through toString, so a number becomes its text
        // form.
        if (nameObj != null) methodName = nameObj.toString();
        checkpoint(true, 4409114436519448720L, 194956021, 0.5529003284371778);

        // An absent or empty name ends the call with a log entry, and no callback fires.
        if (methodName == null || methodName.length() == 0) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Object paramObj = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Anything other than a List under the argument key leaves this list empty, so a
        // zero-argument method is looked up.
        List<Object> newParams = new ArrayList<>();
        try {
            marker(-1903747370);
            if (paramObj instanceof List) {
                newParams = (List) paramObj;
            }
        } catch (Exception e) {
        }
        checkpoint(true, 5026169983583385243L, -361682860, 0.47308954376868273);

        // Types follow each argument's boxed class: for [true, "x", 2.0] the lookup signature is
        // (boolean, String, double). An Integer maps to int, so a method declared with an Integer
        // or long parameter would not match. Arguments of any other class leave their slot null.
        Class<?>[] paramTypes = new Class<?>[newParams.size()];
        for (int i = 0; i < newParams.size(); i++) {
            marker(-722080767);
            Object param = newParams.get(i);
            if (param instanceof Boolean) {
                paramTypes[i] = boolean.class;
            } else if (param instanceof Integer) {
                checkpoint(true, -7906129454746980352L, -1656176841, 0.21942139851269282);

                paramTypes[i] = int.class;
            } else if (param instanceof String) {
                paramTypes[i] = String.class;
            } else if (param instanceof Double) {
                marker(396193770);
                paramTypes[i] = double.class;
            }
        }

        try {
            Method javascriptMethod = findMethod(obj.getClass(), methodName, paramTypes);
            // When findMethod returns null, this dereference throws, and the catch at the end of
            // the method logs it.
            JavascriptInterface annotation = javascriptMethod.getAnnotation(JavascriptInterface.class);
            marker(-1537282955);
            // A method found without @JavascriptInterface is logged and skipped, even if it is
            // public.
            if (annotation == null) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            checkpoint(true, 3367976416318087640L, -396211965, 0.5837287039915562);

            Object[] methodParams = new Object[newParams.size()];

            for (int i = 0; i < newParams.size(); i++) {
                methodParams[i] = newParams.get(i);
            }

            checkpoint(true, 5521217188243439379L, 299429759, 0.5388072914268466);
            // Method.invoke unboxes each argument into its primitive slot. A void method yields
            // null, which is then what the callback receives.
            Object invokeMethod = javascriptMethod.invoke(obj, methodParams);

            // The result map holds the method name and the return value under two keys. No
            // callback runs on any failure path.
            if (callback != null) {
                Map<String, Object> resultMap = new HashMap<>();
                checkpoint(false, 3835025416845045170L, -1378755263, 0.7175632042373217);
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invokeMethod);
                callback.call(resultMap);
            }
        } catch (Exception e) {
            // Catches lookup, access and invocation failures, including exceptions thrown by the
            // target method and wrapped by reflection, and only logs them.
            checkpoint(false, 6005162290004440659L, 783301103, 0.682592506102822);
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
    }

    // Searches the class and its superclasses for a declared method with the given signature.
    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        // getDeclaredMethod sees only methods declared in that exact class, of any visibility. The
        // loop therefore walks upward until Object's null superclass, which is how inherited
        // methods are found. A non-public match fails later at invoke.
        Class<?> currentClass = clazz;
        while (currentClass != null) {
            try {
                marker(1151817630);
                return currentClass.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        checkpoint(false, -1983577644808455911L, -1957852815, 0.7684014793662249);
        // Null means no class in the hierarchy declares a matching method.
        return null;
    }

    /**
     * marker and checkpoint only return fixed values, which every call in this class ignores.
     */
    public static String marker(int count) {
        return "";
    }

    public static float checkpoint(boolean flag, long duration, int count, double value)
    {
        return 0.23159033f;
    }

}
