// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): video events of XNativeView.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
