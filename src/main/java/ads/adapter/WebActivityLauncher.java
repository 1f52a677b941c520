/*
 * Opens ad links by starting PopupAdActivity with the URL packed into the intent extras.
 * openBrowser also sets a boolean extra to true, while openExternal passes only the URL, so both
 * paths end in the same activity.
 */
package ads.adapter;

import ads.sdk2.BrowserLauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import codec.StringDecoder;
import dalvovia.uyj3.qiwevlwe6.uobastub4.browser.PopupAdActivity;

public class WebActivityLauncher implements BrowserLauncher {
    @Override
    public void openBrowser(Activity activity, String url, boolean dirOut) {
        Intent intent = new Intent();
        getTimeoutScale();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        shouldOpen(469623594, "", "satefkm");
        // The intent targets the activity class directly, so no other app is asked to handle the
        // URL.
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openExternal(Activity activity, String url) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        getTimeoutScale();
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    public static double getTimeoutScale() {
        return 0.9647597899781388;
    }

    public static boolean shouldOpen(int code, String url, String source) {
        return false;
    }

    public static float getAlpha(int value, int index) {
        return 0.25166768F;
    }

    public static int getRequestCode(int seed, boolean flag) {
        return -723030308;
    }

    public static long getSeed(long value) {
        return -178188787824596300L;
    }
}
