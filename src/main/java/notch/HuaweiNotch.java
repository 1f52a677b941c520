/*
 * Notch provider that asks a platform utility class, loaded by name through the context's class
 * loader, whether the screen has a notch and how large it is. If loading or calling that class
 * fails, the failure is logged and the answer falls back to no notch or a height of zero.
 */
package notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class HuaweiNotch implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;

        try {
            ClassLoader classLoader = context.getClassLoader();
            Class hwNotchSizeUtilCls = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = hwNotchSizeUtilCls.getMethod("hasNotchInScreen");
            // For a static method, invoke ignores the receiver argument, so passing the class
            // object works; the boxed result is unboxed to boolean.
            ret = (boolean) method.invoke(hwNotchSizeUtilCls);
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        }

        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        int[] ret = new int[0];

        try {
            ClassLoader classLoader = context.getClassLoader();
            Class hwNotchSizeUtilCls = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = hwNotchSizeUtilCls.getMethod("getNotchSize");
            ret = (int[]) method.invoke(hwNotchSizeUtilCls);
        } catch (Exception e) {
            Log.e("test", "getNotchSize Exception");
        }

        // Only a two-element array is accepted, and its second element is returned as the height.
        // For example, {w, h} gives h, while the empty default left by a failed call, or a null
        // result, gives 0.
        if (ret != null && ret.length == 2) {
            return ret[1];
        }

        return 0;
    }

}
