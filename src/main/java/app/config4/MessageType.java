/*
 * Shared LogSink singleton: setDebugMode passes the flag to AppLifecycleManager.refreshLogSwitch,
 * and setTag hands this sink and the tag to LogDispatcher.dispatchConfig.
 */
package app.config4;

import app.home.base.manager.AppLifecycleManager;

public final class MessageType implements LogSink {


    public static final MessageType instance = new MessageType();

    @Override
    public final void setDebugMode(boolean enabled) {
        AppLifecycleManager.refreshLogSwitch(enabled);
    }
    @Override
    public void setTag(String tag) {
        LogDispatcher.dispatchConfig(this, tag);;
    }
}
