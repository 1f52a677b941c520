/*
 * Notch provider that reads presence from a system property. It reads the height from the
 * framework notch dimension and falls back to the status bar height when that resource is absent.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class MiuiNotch implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        // A missing property defaults to 0, so only an explicit 1 counts as a notch.
        int flag = SystemProperties.getInt("ro.miui.notch", 0);
        return flag == 1;
    }

    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }

        // With no notch dimension, the status bar height stands in; if neither exists, the result
        // is 0.
        resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

}
