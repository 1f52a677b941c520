/*
 * Declares opening a URL from an Activity, either through openBrowser with a boolean option or
 * externally.
 */
package ads.sdk2;

import android.app.Activity;

public interface BrowserLauncher {
    void openBrowser(Activity activity, String url, boolean c);
    void openExternal(Activity activity, String url);
}
