/*
 * Notch provider that detects the notch through a system feature flag on the package manager and
 * always reports the same fixed height.
 */
package notch;

import android.content.Context;

/**
 * 检测是否是刘海屏
 */
public class OppoNotch implements NotchProvider {

    @Override
    public boolean hasNotch(Context context) {
        // Any Throwable from the feature query is swallowed, and the result is false.
        try {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (final Throwable ingored) {
            // nop
        }

        return false;
    }

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }

}
