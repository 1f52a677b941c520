/*
 * Notch provider that calls a feature-query method by reflection with a fixed feature code. It
 * reports the height as a fixed dp value converted to pixels.
 */
package notch;

import android.content.Context;

import java.lang.reflect.Method;

import app.util4.DisplayUtils;

public class VivoNotch implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class ftFeature = classLoader.loadClass("android.util.FtFeature");
            // The method is looked up with a boxed Integer parameter, so the int constant is
            // autoboxed on invoke; any failure leaves the result false.
            Method method = ftFeature.getMethod("isFeatureSupport", Integer.class);
            ret = (boolean) method.invoke(ftFeature, 0x00000020);
        } catch (Exception e) {
            //ignored...
        }

        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        return DisplayUtils.dpToPx(context, 27.0F);
    }

}
