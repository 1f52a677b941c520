/*
 * Web page fragment that keeps a visible flag in step with pause, resume and hidden changes. It
 * reloads when it becomes visible and calls the onInvisible hook when it stops. On view creation
 * it sets mixed-content and text-zoom options from the SDK config. applyConfig ties
 * pull-to-refresh to the page's scroll position, and addJsInterfaces exposes a WebJsBridge to page
 * scripts.
 */
package app.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.app.sdk.module.widget.BrowserWebView;

import app.config4.SdkConfig2;
import app.sdk.core.ad.bean.PageUiConfig;
import app.home.base.manager.AppLifecycleManager;
import app.util3.ScreenStatusHelper;
import webview.AdFragment;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends AdFragment {

    private final static String TAG = WebFragment.class.getSimpleName();

    /**
     * Acts on every call without comparing to the current flag, so a direct call reloads or hides
     * even when the state is unchanged. The lifecycle paths go through updateVisible instead.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            reloadIfNeeded();
        } else {
            onInvisible();
        }
    }

    /**
     * Filters repeats, so a pause followed by a hide triggers onInvisible once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }


    public boolean visible = false;

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View rootView =  super.onCreateView(inflater, container, savedInstanceState);
        boolean allowScale = true;
        SdkConfig2 config = AppLifecycleManager.getInstance().getSdkConfig();
        if (config != null) {
            // Debug mode lets secure pages load insecure subresources.
            if (config.isDebugMode()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // Text zoom is pinned to 100 unless the extras hold KEEP_WEB_FONT_SCALE set to false;
            // a missing key counts as true.
            if (config.getExtras() != null && !config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                allowScale = false;
            }
        }
        if (allowScale) {
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusHelper.clearView(getWebView());
        return rootView;
    }

    public void applyConfig(PageUiConfig config) {
        super.applyConfig(config);

        // Pull-to-refresh defaults on, and only the button info can turn it off.
        boolean havePull2refresh = true;
        if (config != null && config.getButtonInfo() != null) {
            havePull2refresh = config.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeRefreshLayout() != null && havePull2refresh) {
            // If the page is not at the top when the config is applied, the layout is handed over
            // with false until the scroll listener reaches the top.
            if (getWebView().canScrollVertically(-1)) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener(this::onWebScroll);
        }
    }

    private void onWebScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {//webview是否到了顶部
        // canScrollVertically(-1) is false only at the top. The isEnabled checks skip the call
        // when the layout's state already matches, so it happens on transitions rather than on
        // every scroll event.
        boolean isTop = !getWebView().canScrollVertically(-1);
        if (isTop) {
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        } else {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        }
    }

    /** Called when the page is hidden; subclasses stop their page updates here. */
    public void onInvisible() {
    }

    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach the bridge under the name DRQFQ, and passing this fragment lets
        // reloadPage update it.
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }

}
