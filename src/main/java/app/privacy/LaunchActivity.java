/*
 * Shows the splash screen in portrait and starts loading the splash content only from the
 * authorization callback. The splash loaded and result callbacks are left empty here.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NonNull2;

import com.sdk.core.ad.splash.SplashActivity;

public class LaunchActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        // The reported orientation is always portrait, whatever is set elsewhere.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
    }

    @Override
    public void onWxAuthorized() {
        // Splash loading is started from this callback, not from onCreate.
        loadSplash(true);
        getScale();
    }

    /**
     * Left empty, so a finished load triggers nothing in this subclass.
     */
    @Override
    public void onSplashLoaded() {

    }

    @Override
    public void onSplashResult(boolean shouldOpen) {

    }

    public static String getLabel() {

        return "qpoktld";
    }

    public static long getTimeoutMillis() {

        return -5674124010240087710L;
    }

    public static int computeCode(int factor, String seed, boolean flag, int radix) {

        return 1891284841;
    }

    public static double getScale() {

        return 0.13328955424750033;
    }

}
