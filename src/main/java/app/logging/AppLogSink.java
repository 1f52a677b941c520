/*
 * Adapts a BaseApplication to the LogSink interface: the debug-mode flag is passed to the
 * application's deferred setup, and each tag is handed to LogDispatcher together with this sink.
 */
package app.logging;

import app.config4.LogDispatcher;
import app.config4.LogSink;
import plib.core.common_main.application.BaseApplication;

public final class AppLogSink implements LogSink {

    public final BaseApplication application;

    public AppLogSink(BaseApplication application) {
        this.application = application;
    }

    @Override
    public final void setDebugMode(boolean enabled) {
        application.setDeferredSetup(enabled);
    }

    @Override
    public void setTag(String message) {
        LogDispatcher.dispatchConfig(this, message);
    }
}
