/*
 * Hosts a browser WebView page inside a fragment, adds JavaScript bridges for sharing and ads, and
 * handles file picking and ad dialogs for the page. onCreate reads the page URL and an optional
 * JSON UI config from the saved state or the arguments, and caches a non-blank URL in MMKV.
 * onCreateView then builds the bridges and scheduler, wires the views and WebView clients, applies
 * the config, registers local broadcast receivers and callback-registry entries, and loads the
 * page once a user session exists. onAttach must run first, because nearly every path uses
 * hostActivity for UI-thread posts, intents and toasts.
 */
package webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import cn.talrolor.promotion.R;
import com.app.sdk.module.browser.activity.VideoDialogActivity;
import com.app.sdk.module.browser.activity.GiftDialogActivity;
import app.sdk.core.ad.bean.PageUiConfig;
import app.sdk.core.ad.bean.UserInfo;
import app.client.sdk.ads.data.model.CallbackInfo;
import app.client.sdk.ads.data.model.GiftDialogInfo;
import app.client.sdk.ads.data.model.VideoDialogInfo;
import com.app.sdk.module.web.bridge.WebShareBridge;
import com.app.sdk.module.widget.BrowserWebView;
import com.sdk.core.module.widget.NetworkErrorView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.config2.ActivityHost;

import ads.sdk.AdManager2;

import ads.sdk2.AccountSession;

import app.webad.AdWebBridge;
import app.webad.JsBridge;

import ad.loader.CallbackRegistry;
import ad.loader.Scheduler;
import ad.loader.BiddingLogger;

import app.util4.AppUtils;
import app.util4.StringConstants;
import app.util4.RequestSigner;
import app.util4.EventTracker;
import app.util4.UsageAccessChecker;

import app.activity.AdFacade;

import app.ads.ActivityProvider;

import drawable.LoadingDrawable;

import codec.StringDecoder;

/**
 * Several host-interface methods (dismiss, openUrl, setLoading, finishHost) only pass the WebView
 * and their arguments to BiddingLogger. getFragment and getCurrentActivity return null, and
 * showToast does nothing.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class AdFragment extends Fragment implements ActivityHost, ActivityProvider {

    /**
     * All view fields stay null until initViews runs inside onCreateView, so any public method may
     * be called before that and see null views.
     */
    private RelativeLayout toolbarRl;
    private BrowserWebView webView;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private ImageView loadingIv;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both bridges are built in onCreateView before initViews, because initViews ends with
     * addJsInterfaces, which injects these two objects into the WebView.
     */
    private JsBridge jsInterface;
    private AdWebBridge adManager;

    /**
     * 缓存键名
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{46, -69});

    /**
     * The same request code also appears as the literal 10000 in openImagePicker and
     * onActivityResult, so all three must change together.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;
    /**
     * Request code checked in onActivityResult; a result with this code re-sends the stored
     * pendingEvent through registerPendingEvent.
     */
    private static final int HHB_API_H5_REFRESH = 17;
    // 文件选择回调参数（Uri数组）
    private ValueCallback<Uri[]> uploadMessageAboveL;
    // 文件选择回调参数（单个Uri）
    private ValueCallback<Uri> uploadMessage;
    // 加载网页的url
    private String url;
    // 页面配置
    private PageUiConfig config;
    // loading图标
    private LoadingDrawable loadingDrawable;


    /**
     * reloadIfNeeded increments this counter, updateConfig resets it to zero, and onBackPressed2
     * reads it to decide whether a reload is owed when the page first becomes visible.
     */
    private int resumeCount = 0;
    /**
     * shouldInterceptRequest on the default client saves a request header value here, and both
     * shouldOverrideUrlLoading versions add it back to in-place loads. On the reflective client
     * path nothing writes it, so it stays null there.
     */
    private String extraHeader;

    private WebShareBridge.WxShareResultReceiver wxShareResultReceiver;
    private WebShareBridge.DownloadReceiver downloadReceiver;

    /**
     * MD5 hex of url, used as the key of both CallbackRegistry entries. removeListeners needs it
     * non-null to unregister them.
     */
    private String resolvedUrl;
    /**
     * Created in onCreateView; runs the 5-second loading timeout and the delayed ads that
     * showError starts.
     */
    private Scheduler scheduler;
    /**
     * Last event passed to registerPendingEvent, kept so a request-code-17 result can send it
     * again.
     */
    private CallbackInfo pendingEvent;
    /**
     * Set in onAttach by casting the context, so the fragment must be attached to an Activity
     * before any view or load path runs.
     */
    private Activity hostActivity;
    /**
     * Starts false and only onBackPressed2 sets it to true; setUserVisibleHint leaves it
     * unchanged. Until then, onPause and onResume skip the WebView, and reloadIfNeeded does not
     * reload.
     */
    private boolean userVisible = false;
    /**
     * One-shot guard for triggerLoadUrl, so the login path and the direct path cannot both load.
     * Only updateConfig clears it.
     */
    private boolean urlLoaded;

    public AdFragment() {
    }


    /**
     * 注册页面回调
     * URL不为空时为其注册回调，回调触发时加载对应页面
     */
    private void loadPage() {
        // 先判空
        if (!AppUtils.isBlank(url)) {
            // The hash gives a fixed key per URL string, so the same url always maps to the same
            // registry entries. removeListeners rebuilds the same keys from this field.
            resolvedUrl = RequestSigner.md5Hex(url);
            // 先添加监听
            CallbackRegistry.getInstance().addEntry(resolvedUrl,
                    new CallbackRegistry.ResultCallback() {
                        @Override
                        public void onResult(String accessToken) {
                            // The page URL puts the callback's token between fixed decoded pieces,
                            // followed by the fragment's original url and a final decoded piece.
                            String pageUrl = StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + accessToken
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + url
                                    + StringDecoder.decode(new byte[]{},
                                    new byte[]{});

                            webView.loadUrl(pageUrl);
                        }
                    });

            // The second entry's key is a decoded prefix plus the same hash. removeListeners must
            // build the identical prefix, or this entry stays registered after the fragment is
            // destroyed.
            CallbackRegistry.getInstance().addEntry(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + resolvedUrl, new CallbackRegistry.ResultCallback() {
                        @Override
                        public void onResult(String token) {

                            // This callback ignores its token and always loads the same fixed
                            // decoded address.
                            webView.loadUrl(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}));

                        }
                    });
        }
    }

    /**
     * 设置Loading图标显示状态
     * 同时启动或停止加载动画
     *
     * @param visibility 可见性状态
     */
    private void setLoadingVisibility(int visibility) {
        // The try block covers calls made before initViews, when loadingIv is null, and after
        // detach, when getResources throws. Both cases only print the stack trace.
        try {
            loadingIv.setVisibility(visibility);
            // The decision uses the view's actual visibility after the set, not the parameter, so
            // INVISIBLE falls into the stop branch.
            if (loadingIv.getVisibility() == View.VISIBLE) {
                // The drawable is created lazily on first show and reused after that, so start and
                // stop always act on the same instance.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(),
                            R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                // Start loading animation
                loadingDrawable.start();

                // 超过五秒自动关闭
                scheduler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout task hops to the UI thread before touching views. Earlier
                        // timers are never cancelled, so each VISIBLE call adds its own hide 5000
                        // ms after that call.
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // Stops only a drawable that was already created; hiding before the first show is
                // a plain visibility change.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建返回按钮点击监听器
     * 点击时不执行任何操作
     *
     * @return 返回按钮的点击监听器
     */
    private View.OnClickListener createBackListener() {
        // The returned listener has an empty body, so tapping the back icon changes nothing in
        // this fragment.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * 创建刷新按钮点击监听器
     * 当用户点击刷新按钮时，播放旋转动画并执行webview.reload()方法
     *
     * @return 刷新按钮的点击监听器
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation animation plays on the tapped icon itself, while reload() reloads
                // whatever page is current rather than the start URL.
                Animation animation = AnimationUtils.loadAnimation(hostActivity,
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * 创建关闭按钮点击监听器
     * 当用户点击关闭按钮时，执行Activity.finish()方法关闭当前页面
     *
     * @return 关闭按钮的点击监听器
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing finishes the whole host activity, not just this fragment.
                hostActivity.finish();
            }
        };
    }

    /**
     * Precedence is the MMKV-cached URL, then TEST_URL when appInfo exists and is in test mode,
     * then DEFAULT_URL. For example, on a first launch with a blank argument URL and no cache,
     * outside test mode, this returns DEFAULT_URL.
     */
    private String getStartUrl() {
        String cachedUrl = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!AppUtils.isBlank(cachedUrl)) {
            return cachedUrl;
        }
        String defaultUrl = StringConstants.DEFAULT_URL;

        if (AdManager2.getInstance().appInfo != null && AdManager2.getInstance().appInfo.isTestMode()) {
            defaultUrl = StringConstants.TEST_URL;
        }
        return defaultUrl;
    }

    /**
     * 初始化视图组件
     * 查找并初始化所有UI组件，设置WebView配置
     */
    private void initViews(View view) {
        // These ids must exist in qfq_fragment_broswer; a missing id leaves a null field that
        // fails later at the first use.
        toolbarRl = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);
        titleTv = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingIv = view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);

        // 设置刷新控件与WebView的联动
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // 初始化网络错误视图和重试按钮
        webView.errorView = (NetworkErrorView) view.findViewById(R.id.netErrorView);
        // The retry button is stored inside errorView before its listener is set further down, so
        // the listener attaches to this exact button.
        webView.errorView.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);

        // 设置事件监听器
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());

        // 网络错误重试按钮监听
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        // On SDK 25 or lower with a special ROM, a field read by reflection from the WebView's
        // runtime class gives the inner system WebView, and the client is installed on it
        // directly. getDeclaredField only searches that class, not its superclasses. If reflection
        // fails, the exception is swallowed and no client is installed. This client has no
        // page-start, SSL, error or intercept handlers.
        if (AppUtils.getSdkVersion() <= 25 && AppUtils.isSpecialRom()) {
            try {
                Field mSystemWebViewField = webView.getClass().getDeclaredField(StringDecoder
                        .decode(new byte[]{-91}, new byte[]{-62, 11}));
                mSystemWebViewField.setAccessible(true);
                android.webkit.WebView mSystemWebView = (android.webkit.WebView) mSystemWebViewField.get(webView);
                mSystemWebView.setWebViewClient(new android.webkit.WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {

                        // URLs that start with either decoded prefix load in place; any other URL
                        // is handed to an outside app.
                        if (url.startsWith(StringDecoder
                                .decode(new byte[]{}, new byte[]{})) ||
                                    url.startsWith(StringDecoder
                                            .decode(new byte[]{}, new byte[]{}))) {
                            // Both branches load the same URL with the map; the only difference is
                            // whether the cached header entry is added, so with no cached header
                            // the map is empty.
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            //如果有缓存的请求头，则添加
                            if (!TextUtils.isEmpty(extraHeader)) {
                                extraHeaders.put(StringDecoder
                                        .decode(new byte[]{}, new byte[]{}), extraHeader);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                //没有请求头则直接加载
                                webView.loadUrl(url, extraHeaders);
                            }
                            // Returning true after calling loadUrl itself stops the WebView from
                            // also doing its default navigation for the same URL.
                            return true;
                        } else {
                            // When no activity resolves the intent, a toast is shown and true is
                            // still returned, so the WebView never navigates to a URL it cannot
                            // handle.
                            Intent intent = new Intent(
                                    StringDecoder.decode(new byte[]{}, new byte[]{-57, -34}),
                                    Uri.parse(url));
                            if (intent.resolveActivity(hostActivity.getPackageManager()) ==
                                    null) {
                                EventTracker.showShortToast(hostActivity,
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                                return true;
                            } else {
                                // startActivity is the fragment's method, so it needs the fragment
                                // to still be attached when a link is tapped.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                                return true;
                            }
                        }
                    }

                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String s) {
                        
                        // Finishing a page hides the loader and stops the pull-to-refresh spinner;
                        // this needs swipeRefreshLayout to have been found in initViews.
                        setLoadingVisibility(View.GONE);
                        // 隐藏刷新提示
                        getSwipeRefreshLayout().setRefreshing(false);
                        super.onPageFinished(webView, s);

                    }

                });

            } catch (Exception e) {
                // 反射失败时忽略
            }
        } else {
            // Default path: the client is set on the wrapping WebView, with page, error, SSL,
            // intercept and navigation handlers.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    setLoadingVisibility(View.GONE);
                    // 隐藏刷新提示
                    getSwipeRefreshLayout().setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    
                    // Each page start shows the loader, which schedules its 5-second hide, and
                    // hides the error view so a retry clears an old error screen.
                    setLoadingVisibility(View.VISIBLE);
                    AdFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest, com.tencent.smtt.export.external.interfaces.WebResourceResponse webResourceResponse) {
                    // HTTP errors only pass through to the default handling; no error page is
                    // shown for them.
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    
                    // 仅在测试模式下忽略SSL错误
                    if (AdManager2.getInstance().appInfo != null && AdManager2.getInstance().appInfo.isTestMode()) {
                        // The SSL error is passed over only when appInfo exists and reports test
                        // mode; otherwise the super method decides.
                        sslErrorHandler.proceed();
                    } else {
                        // 其他模式使用 TBS 的默认行为
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    // The legacy callback passes its error code and failing URL (the fourth
                    // argument) to showErrorPage.
                    super.onReceivedError(webView, i, s, s1);
                    AdFragment.this.webView.showErrorPage(hostActivity, i, s1);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // The newer callback takes the code from the error object and the URL from the
                    // request, giving the same two values as the legacy version.
                    AdFragment.this.webView.showErrorPage(hostActivity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    String url = webResourceRequest.getUrl().toString();
                    // 拦截请求，读取请求头
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    // 检查是否包含需要缓存的请求头
                    if (headers.containsKey(StringDecoder
                            .decode(new byte[]{}, new byte[]{}))) {
                        String authKey = StringDecoder
                                .decode(new byte[]{}, new byte[]{});
                        String authHeader = headers.get(authKey);
                        // 缓存该请求头，后续请求都带上
                        extraHeader = authHeader;
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                // Same routing as the reflective client: matching prefixes load in place with the
                // cached header, and everything else goes to an outside app or a toast.
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view,
                                                        String url) {

                    // 检查URL是否为特殊协议
                    if (url.startsWith(StringDecoder
                            .decode(new byte[]{}, new byte[]{})) ||
                            url.startsWith(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}))) {

                        // 特殊协议：带上请求头在当前WebView中加载
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        // 如果有缓存的请求头，则添加
                        if (!TextUtils.isEmpty(extraHeader)) {
                            extraHeaders.put(StringDecoder
                                    .decode(new byte[]{}, new byte[]{}), extraHeader);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            // 没有请求头则直接加载
                            view.loadUrl(url, extraHeaders);
                        }
                        return true;
                    } else {
                        // 非特殊协议，尝试使用外部应用打开
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                                new byte[]{77, 83}),
                                Uri.parse(url));
                        // 检查是否有应用能处理该Intent
                        if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                            // 没有应用能处理
                            EventTracker.showShortToast(hostActivity,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                            return true;
                        } else {
                            // 有应用可以处理
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                            return true;
                        }
                    }
                }
            });
        }

        // Progress updates only call super, so the loader depends on page start and finish alone.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType, String capture) {
                // Only one single-URI callback is kept; opening a second chooser overwrites the
                // first without answering it.
                AdFragment.this.uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooserLegacy(ValueCallback callback, String acceptType) {
                AdFragment.this.uploadMessage = callback;
                openImagePicker();
            }

            public void openFileChooserSimple(ValueCallback<Uri> valueCallback) {
                AdFragment.this.uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(
                    com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]>
                    filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the fragment will answer filePathCallback,
                // which handleFileChooserResult does. If the picker fails to start, the exception
                // is swallowed and the callback stays stored until the next result.
                uploadMessageAboveL = filePathCallback;
                openImagePicker();
                return true;
            }
        });

        // The interfaces are added here, after the clients are set, and rely on onCreateView
        // having created adManager and jsInterface first.
        addJsInterfaces();
    }

    /**
     * 创建重试按钮点击监听器
     * 当用户点击重试按钮时，重新加载页面
     *
     * @return 重试按钮的点击监听器
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the current page rather than the start URL.
                webView.reload();
            }
        };
    }

    /**
     * 检查用户会话并加载页面
     * 已有用户时直接加载，否则刷新会话成功后再加载
     */
    private void checkLoginAndLoad() {

        // The session check uses the fully qualified ads.sdk2.AdManager2, a different class from
        // the imported AdManager2. If the refresh fails, onFailure is empty, so nothing is loaded
        // and the WebView stays blank.
        if (ads.sdk2.AdManager2.getSessionManager().getUserInfo() == null) {
            ads.sdk2.AdManager2.getSessionManager().refresh(new AccountSession.SessionResultListener() {
                @Override
                public void onSuccess(UserInfo userInfo, String displayName) {
                    // triggerLoadUrl guards itself with urlLoaded, so a late success after an
                    // earlier load changes nothing.
                    triggerLoadUrl();
                }

                @Override
                public void onFailure(String errorCode) {

                }
            });
        } else {
            triggerLoadUrl();
        }

    }

    /**
     * 打开图片选择器
     * 启动系统相册选择图片
     */
    private void openImagePicker() {
        try {
            // The intent's action and MIME type are decoded constants over the external images
            // URI. Starting it from the fragment sends the result to this fragment's
            // onActivityResult with code 10000.
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 获取隐式Intent，由Activity处理
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, 10000);
        } catch (Exception e) {
            // 打开相册失败时忽略
        }
    }


    /**
     * 移除事件监听器
     * 清理注册的回调监听器
     */
    private void removeListeners() {
        // 移除url地址和回调地址
        if (resolvedUrl != null && !AppUtils.isBlank(url)) {
            // Entries are removed under the same non-blank-url condition loadPage used to add
            // them. updateConfig changes url without re-registering, so resolvedUrl still holds
            // the old hash and removes the original entries.
            CallbackRegistry.getInstance().removeEntry(resolvedUrl);
            CallbackRegistry.getInstance().removeEntry(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * 处理文件选择回调
     * 处理Android 5.0及以上版本的文件选择结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param intent      返回的Intent数据
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode,
                                         Intent intent) {
        // Returns without answering when the code does not match or no array callback is waiting;
        // onActivityResult only calls here when the callback is non-null.
        if (requestCode != FILE_CHOOSER_REQUEST || uploadMessageAboveL == null) {
            return;
        }
        // results stays null when the user cancels or no intent comes back, and the WebView
        // receives null as its cancel signal.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select ClipData fills one slot per item. A data string found afterwards
                // replaces that array, so a result carrying three clip items and a data string
                // yields one URI.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        uploadMessageAboveL.onReceiveValue(results);
        // Clearing the callback after answering lets the next chooser store a fresh one; answering
        // twice is not allowed.
        uploadMessageAboveL = null;
    }

    /**
     * 创建并返回内容视图
     * @param inflater 布局填充器
     * @return 内容视图
     */
    private View inflateLayout(LayoutInflater inflater) {
        // With a null parent, the root view's layout_ attributes are not applied against a
        // container.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // Both receivers are inner instances of one WebShareBridge that share this WebView and
        // jsInterface, so this must run after initViews. They are unregistered in onDestroyView.
        WebShareBridge shareBridge = new WebShareBridge(webView, jsInterface);
        // 注册下载广播
        downloadReceiver = shareBridge.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.hostActivity).registerReceiver(
                this.downloadReceiver, downloadIntentFilter);

        // 注册分享结果广播
        wxShareResultReceiver = shareBridge.new WxShareResultReceiver();
        IntentFilter wxShareIntentFilter = new IntentFilter();
        wxShareIntentFilter.addAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this.hostActivity).registerReceiver(wxShareResultReceiver,
                wxShareIntentFilter);
    }


    /**
     * 从参数中读取页面地址和配置信息
     * @param savedInstanceState 保存的实例状态
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Without saved state, the arguments bundle is required; if getArguments returns null,
        // bundle.getString throws.
        Bundle bundle = this.getArguments();

        String intentJson = null;
        if (savedInstanceState != null) {
            intentJson = savedInstanceState.getString(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String configKey = StringDecoder
                    .decode(new byte[]{}, new byte[]{});
            String urlKey = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            intentJson = bundle.getString(configKey);
            url = bundle.getString(urlKey);
        }

        // Only a non-blank URL is cached, so a blank one keeps the previously cached URL for
        // getStartUrl.
        if (!AppUtils.isBlank(url)) {
            MMKV.defaultMMKV().encode(cacheKey, url);
        }

        // A non-blank config string is parsed with Gson; malformed JSON throws out of onCreate. A
        // non-null config switches triggerLoadUrl to load url directly.
        if (!AppUtils.isBlank(intentJson)) {
            Gson gson = new Gson();
            config = gson.fromJson(intentJson, PageUiConfig.class);
        }

    }

    /**
     * 加载页面，只加载一次
     * 没有页面配置时加载起始地址，否则加载传入的url
     */
    private void triggerLoadUrl() {
        if (this.urlLoaded) {
            return;
        }

        // Without a config, the start URL is used, but readArguments has just cached a non-blank
        // url, so getStartUrl returns that same url. For example, url "A" with no config JSON
        // still loads "A"; a blank url falls back to the cached URL or the default.
        if (this.config == null) {
            // 加载起始地址
            this.webView.loadUrl(this.getStartUrl());
        } else {
            this.webView.loadUrl(this.url);
        }
        // Set after loadUrl returns, so any later call through the login callback or direct path
        // returns early.
        this.urlLoaded = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the picker code; 17 (HHB_API_H5_REFRESH) replays pendingEvent instead. With no
        // waiting callback, the picker result is dropped.
        if (requestCode == 10000) {
            if (this.uploadMessage == null && this.uploadMessageAboveL == null) {
                return;
            }

            // -1 is Activity.RESULT_OK; the single URI is only used by the legacy callback path.
            Uri uri = data != null && resultCode == -1 ? data.getData() : null;
            // The array callback takes precedence when both kinds are waiting, and then the
            // single-URI callback is left unanswered.
            if (this.uploadMessageAboveL != null) {
                this.handleFileChooserResult(requestCode, resultCode, data);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(uri);
                this.uploadMessage = null;
            }
        } else if (requestCode == HHB_API_H5_REFRESH) {
            // 重新上报待处理事件
            this.registerPendingEvent(this.pendingEvent);
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time if the host context is not an Activity.
        this.hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so url and config exist before onCreateView applies and loads
        // them.
        readArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.jsInterface = new JsBridge(this);
        this.adManager = new AdWebBridge(this);
        // The fragment reference is passed both in the constructor and through setFragment.
        this.adManager.setFragment(this);

        // The scheduler must exist before initViews, because the first page start schedules the
        // loader timeout on it.
        this.scheduler = new Scheduler();
        View view = this.inflateLayout(inflater);

        initViews(view);
        // Config is applied after initViews because it changes the toolbar, refresh icon and swipe
        // layout found there.
        this.applyConfig(this.config);

        // On restore without a token, the activity is told to finish, but the rest of onCreateView
        // still runs and returns the view.
        if (savedInstanceState != null) {
            // 恢复实例时检查状态
            if (AdManager2.getInstance().getToken2() == null) {
                // 关闭activity
                this.hostActivity.finish();
            }

        }

        // Order matters: receivers need the WebView, the registry entries need resolvedUrl set
        // before removal, and loading comes last.
        this.registerReceivers();
        this.loadPage();
        this.checkLoginAndLoad();

        return view;

    }

    @Override
    public void onDestroyView() {
        // 注销onCreateView中注册的广播接收器
        LocalBroadcastManager.getInstance(this.hostActivity).unregisterReceiver(downloadReceiver);
        // Unregisters both receivers registered in registerReceivers, using the same
        // hostActivity-based manager.
        LocalBroadcastManager.getInstance(this.hostActivity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registry entries are removed in onDestroy rather than onDestroyView, so they outlive the
        // view while the fragment still exists.
        removeListeners();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 只有当Fragment可见且webView不为null时才调用onPause
        if (userVisible && webView != null) {
            // Since only onBackPressed2 sets userVisible, the WebView is not paused here before
            // that call.
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只有当Fragment可见且webView不为null时才调用onResume
        if (userVisible && webView != null) {
            webView.onResume();
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only forwards to super; visibility for this fragment is tracked by onBackPressed2
        // instead.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 重新加载WebView
     */
    public void reload() {
        // Loads a fixed decoded address rather than calling webView.reload(), so the current page
        // is replaced.
        if (webView != null) {
            webView.loadUrl(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 显示错误页面
     *
     * @param desc    错误描述
     * @param errCode 错误码
     */
    @Override
    public void showErrorPage(String desc, int errCode) {
        // The error HTML is built from decoded pieces around desc and errCode, with desc inserted
        // as given. Loading is posted to the UI thread so callers on other threads can use this
        // method.
        final String errorHtml = StringDecoder.decode(new byte[]{},
                new byte[]{35, 67}) + desc
                + StringDecoder.decode(new byte[]{30, 75},
                new byte[]{54, 108}) + errCode
                + StringDecoder.decode(new byte[]{119, 8},
                new byte[]{80, 33});

        this.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdFragment.this.getWebView().loadUrl(errorHtml);
            }
        });
    }

    @Override
    public void dismiss() {
        // Dismissal only hands the WebView to BiddingLogger.
        BiddingLogger.logEmpty(this.webView);
    }

    @Override
    public Activity getActivity3() {
        return this.hostActivity;
    }

    /**
     * 根据配置信息应用UI样式
     *
     * @param config 页面UI配置信息
     */
    public void applyConfig(PageUiConfig config) {
        // A null config skips everything, including the status bar and the toolbar margin. Any
        // exception in here, such as a cast failure, is only printed.
        if (config != null) {
            try {

                applyStatusBar();

                // 调整工具栏顶部边距
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                // The toolbar sits below the notch height when a notch exists, else below the
                // status bar height. The cast above needs the toolbar's parent to be a
                // FrameLayout.
                int topMargin;
                if (AdFacade.hasNotch(this.hostActivity)) {
                    topMargin = AdFacade.getNotchHeight(this.hostActivity);
                } else {
                    topMargin = AdFacade.getStatusBarHeight(this.hostActivity);
                }
                params.topMargin = topMargin;
                toolbarRl.setLayoutParams(params);

                // 处理按钮和标题
                if (config.getButtonInfo() != null) {


                    // 根据配置决定是否显示刷新按钮
                    if (config.getButtonInfo().isHasRefresh()) {
                        // The refresh icon is shown or hidden before the swipe check, so the early
                        // return below cannot skip it.
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }

                    // 判断工具栏是否是下拉刷新功能
                    if (swipeRefreshLayout == null) {
                        // Returning here only skips the pull-to-refresh setup.
                        return;
                    }
                    // 设置下拉刷新控件与WebView的联动

                    if (config.getButtonInfo().hasPullToRefresh()) {
                        // 先设置与webView的联动
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        // 再绑定刷新监听器
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull-to-refresh loads the same fixed decoded address instead
                                // of reloading the current page.
                                webView.loadUrl(StringDecoder
                                        .decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        // 关闭与webView的下拉刷新联动
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the config field, not applyConfig's argument; applyConfig is only called with
     * this.config, so the two match.
     */
    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            // 按配置设置状态栏样式
            AppUtils.setStatusBarStyle(this.getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    @Override
    public void openUrl( String url, String contentHtml) {
        // Delegates to BiddingLogger with the WebView and both arguments.
        BiddingLogger.logPair(this.webView, url, contentHtml);
    }

    @Override
    public void setLoading(boolean isLoading, String message) {
        // Delegates the loading flag and message to BiddingLogger with the WebView.
        BiddingLogger.logFlag(this.webView, isLoading, message);
    }

    /**
     * Returns null before onCreateView; showErrorPage calls this inside its UI-thread task.
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    /**
     * 重新加载页面（如果需要）
     * 计数加一，Fragment可见时触发页面重新加载
     */
    public void reloadIfNeeded() {
        // After the increment the count is at least 1, so the count check is always true here. For
        // example, the first call while visible gives count 1 and reloads. While not visible, the
        // increment records that a reload is owed to onBackPressed2.
        resumeCount++;
        if (webView != null && userVisible && resumeCount > 0) {
            webView.loadUrl(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记页面可见
     * 首次变为可见且之前有过重新加载请求时，在UI线程中重新加载页面
     */
    @Override
    public void onBackPressed2() {
        // Only the first call acts; it marks the page visible and reloads if reloadIfNeeded was
        // called earlier. getActivity() returns null once the fragment is detached.
        if (!userVisible) {
            // 标记当前页面已显示
            userVisible = true;
            if (resumeCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder
                                .decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * 更新配置并重新加载页面
     * 接收新的URL和配置信息，更新fragment并重新加载内容
     *
     * @param newUrl            新的URL地址
     * @param pageConfigJson 新的页面配置JSON字符串
     */
    public void updateConfig(String newUrl, String pageConfigJson) {
        // Both the URL and the config JSON must be non-empty; otherwise a toast is shown and the
        // current page is kept.
        if (TextUtils.isEmpty(newUrl) || TextUtils.isEmpty(pageConfigJson)) {
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        // 解析新的配置
        Gson gson = new Gson();
        // The field is overwritten before the null check, so a config string that parses to null
        // leaves config null after the early return.
        config = gson.fromJson(pageConfigJson, PageUiConfig.class);

        if (config == null) {
            Toast.makeText(getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // 更新页面参数
        this.resumeCount = 0;
        // The new URL is cached for getStartUrl, but the registry entries keyed on the old URL's
        // hash are not changed.
        url = newUrl;
        MMKV.defaultMMKV().encode(cacheKey, url);
        // 标记未加载
        this.urlLoaded = false;
        // With config now non-null and urlLoaded cleared, this loads newUrl directly. UI settings
        // from applyConfig are not reapplied.
        this.triggerLoadUrl();

    }

    @Override
    public void finishHost() {
        // Finishing only hands the WebView to BiddingLogger; the host activity is left open.
        BiddingLogger.logEnd(this.webView);
    }


    public void registerPendingEvent(CallbackInfo pendingEvent) {
        // The event is stored before reporting, so a request-code-17 result can send it again.
        this.pendingEvent = pendingEvent;
        UsageAccessChecker.reportAppUsage(pendingEvent, this);
    }

    @Override
    public void showError(int type, String data) {
        // 广告相关
        if (type == 1) {
            // Type 1 opens the video dialog and type 2 the gift dialog; any other type is ignored.
            // The JSON fills the info object, the activity starts with it as an extra, and an ad
            // is scheduled adConfig.time seconds later, for example time 3 gives a 3000 ms delay.
            // Any parse error or missing adConfig is swallowed.
            if (!AppUtils.isBlank(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    VideoDialogInfo videoDialogInfo = new VideoDialogInfo();
                    videoDialogInfo.jsonToObject(jsonObject);
                    if (!AppUtils.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder
                                .decode(new byte[]{}, new byte[]{}), videoDialogInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    scheduler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // The ad type and code come from the parsed adConfig, and the last
                            // argument passed is null.
                            adManager.showVideoAdWithType(videoDialogInfo.adConfig.adType, videoDialogInfo.adConfig.adCode, null);
                        }
                    }, videoDialogInfo.adConfig.time * 1000);

                } catch (Exception e) {

                }

            }
        } else if (type == 2) {
            if (!AppUtils.isBlank(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    GiftDialogInfo giftDialogInfo = new GiftDialogInfo();
                    giftDialogInfo.jsonToObject(jsonObject);
                    if (!AppUtils.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder
                                .decode(new byte[]{}, new byte[]{}), giftDialogInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    scheduler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // Same delayed ad call as type 1, using the gift dialog's adConfig.
                            adManager.showVideoAdWithType(giftDialogInfo.adConfig.adType, giftDialogInfo.adConfig.adCode, null);
                        }
                    }, giftDialogInfo.adConfig.time * 1000);

                } catch (Exception e) {

                }

            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() { 
        // Returns null before initViews; both onPageFinished handlers call setRefreshing on the
        // result.
        return this.swipeRefreshLayout;
    }

    /**
     * 为WebView添加JavaScript接口，注入与Js bridge和广告相关Js bridge
     */
    public void addJsInterfaces() {

        // The two bridge objects are exposed to page JavaScript under decoded names; the names
        // must match what the loaded pages call.
        this.webView.addJavascriptInterface(this.adManager, StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.jsInterface, StringDecoder
                .decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Fragment getFragment() {
        // Returns null, so ActivityProvider callers get no fragment from this class.
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        // Returns null; getActivity3 is the method here that returns the host activity.
        return null;
    }

    /**
     * Empty body: messages sent here are not shown.
     */
    @Override
    public void showToast(String msg) {

    }
}
