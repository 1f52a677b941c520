/*
 * Adapts LogSink onto a SplashManager and an Application. setDebugMode forwards its flag to
 * enableForegroundObserver together with the stored application. setTag passes its JSON string and
 * this bridge to LogDispatcher.dispatchConfig.
 */
package app.permission2;

import android.app.Application;

import app.config4.LogDispatcher;
import app.config4.LogSink;
import app.privacy.SplashManager;

public final class AppPermissionBridge implements LogSink {
    public final SplashManager permissionManager;

    public final Application application;


    public AppPermissionBridge(SplashManager permissionManager, Application application) {
        this.permissionManager = permissionManager;
        this.application = application;
    }

    @Override
    public final void setDebugMode(boolean debug) {
        permissionManager.enableForegroundObserver(application, debug);
    }


    @Override
    public void setTag(String configJson) {
        LogDispatcher.dispatchConfig(this, configJson);

    }
}
