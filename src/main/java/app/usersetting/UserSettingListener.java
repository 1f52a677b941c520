/*
 * Adapts LogSink to UserSettingFragment: setDebugMode hands its flag to onUserInfoChanged as
 * completeConfig, while setTag passes itself and the message to LogDispatcher.dispatchConfig.
 */
package app.usersetting;

import app.config4.LogDispatcher;
import app.config4.LogSink;

/**
 * 把配置刷新回调转发给 {@link UserSettingFragment}。
 */
public final class UserSettingListener implements LogSink {
    public final UserSettingFragment fragment;

    public UserSettingListener(UserSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setDebugMode(boolean isDebug) {
        fragment.onUserInfoChanged(isDebug);
    }

    @Override
    public void setTag(String message) {
        LogDispatcher.dispatchConfig(this, message);
    }
}
