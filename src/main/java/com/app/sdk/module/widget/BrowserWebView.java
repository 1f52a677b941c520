package com.app.sdk.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.core.module.widget.NetworkErrorView;
import com.tencent.smtt.sdk.WebView;

import callback.PageCallback;

/**
 * The web view of the browser screens and web fragments: an X5 web view that shows its network
 * error view on a load error, drives the pull-to-refresh layout around it, and runs the scripts
 * handed to it as a PageCallback in its page.
 */
public class BrowserWebView extends WebView implements PageCallback {
    /** The screen's error page; set by the screen after inflating. */
    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private int lastErrorCode;
    private String lastErrorUrl;

    public BrowserWebView(Context context) {
        super(context);
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the refresh layout and turns its pull gesture on or off. */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        // Kept even when null, which clears the earlier layout.
        this.swipeRefreshLayout = layout;
        if (layout != null) {
            layout.setEnabled(enabled);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** Shows the error page for a failed load of {@code url}. */
    public void showErrorPage(Context context, int errorCode, String url) {
        // Kept for getLastErrorCode/getLastErrorUrl; nothing here clears them after a later
        // successful load.
        lastErrorCode = errorCode;
        lastErrorUrl = url;
        if (swipeRefreshLayout != null) {
            // Stops the refresh spinner so it does not keep turning over the error page.
            swipeRefreshLayout.setRefreshing(false);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    public String getLastErrorUrl() {
        return lastErrorUrl;
    }

    /** Runs {@code content} as script in the page ("javascript:" prefix optional). */
    @Override
    public void onContent(String content) {
        // null and empty content are ignored.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The prefix is added only once: "f()" and "javascript:f()" both run f().
        final String script = content.startsWith("javascript:") ? content : "javascript:" + content;
        // Posted so a caller on any thread reaches the view on its UI thread.
        post(() -> loadUrl(script));
    }
}
