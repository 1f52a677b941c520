/*
 * Notch provider that reads a fringe flag from a system config class by reflection. It then checks
 * a global setting that records whether the user has hidden the notch. The height comes from a
 * framework dimension resource.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotch implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        boolean IS_FRINGE_DEVICE = false;
        // A missing class or field leaves the flag false, so those devices report no notch.
        try {
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field field = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            IS_FRINGE_DEVICE = (boolean) field.get(null);
        } catch (Exception ignored) {
            // Ignored
        }

        if (IS_FRINGE_DEVICE) {
            // the notch counts only while the user has not hidden it
            return Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
        }

        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources res = context.getResources();
        final int resourceId = res.getIdentifier("fringe_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the height then stays 0.
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
