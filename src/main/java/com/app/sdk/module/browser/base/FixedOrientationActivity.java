package com.app.sdk.module.browser.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

/**
 * Base of the browser screens: keeps the orientation the manifest asks for, except on Android 8.0
 * where a translucent activity may not fix its orientation (it is left unspecified there), and
 * closes with the fade-out animation (exitWithAnimation).
 */
public class FixedOrientationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is cleared before super.onCreate, so the 8.0 translucent screen never
        // starts with a fixed one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // On 8.0 translucent or floating screens every request is dropped, so later calls
            // cannot fix the orientation either.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucentOrFloating() {
        android.content.res.TypedArray a = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            // Either attribute alone makes the screen count as translucent; a missing attribute
            // reads as false.
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            // Recycled even when reading throws.
            a.recycle();
        }
    }

    /** Finishes the screen with the fade-out animation. */
    public void exitWithAnimation() {
        finish();
        // Called after finish() so the fade applies to this screen's exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }
}
