/*
 * Hosts a full-screen web page in a BrowserWebView and links it to JavaScript bridges, a callback
 * registry and ad dialogs. onCreate reads the page config and URL, picks a layout and wires the
 * views and WebView clients. It then registers the bridges and broadcast receivers, adds registry
 * callbacks keyed by the URL's hash and loads the URL. The page and the bridges drive the activity
 * later through the ActivityHost methods, which switch to the UI thread where needed. Exit goes
 * through exitPage, whose destroyed flag makes the registry cleanup run once whether the page
 * closes by button, key or onDestroy.
 */
package com.app.sdk.module.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import cn.talrolor.promotion.R;
import com.app.sdk.module.browser.activity.GiftDialogActivity;
import com.app.sdk.module.browser.activity.VideoDialogActivity;
import com.app.sdk.module.browser.base.FixedOrientationActivity;
import app.sdk.core.ad.bean.PageUiConfig;
import app.sdk.core.ad.bean.WebViewParams;
import app.client.sdk.ads.data.model.CallbackInfo;
import app.client.sdk.ads.data.model.GiftDialogInfo;
import app.client.sdk.ads.data.model.VideoDialogInfo;
import com.app.sdk.module.web.bridge.WebShareBridge;
import com.app.sdk.module.widget.BrowserWebView;

import app.config2.ActivityHost;
import app.ads.ActivityProvider;
import ads.sdk.AdManager2;
import app.webad.JsBridge;
import app.webad.AdWebBridge;
import ad.loader.CallbackRegistry;
import ad.loader.Scheduler;
import ad.loader.BiddingLogger;
import app.activity.AdFacade;
import app.util4.AppUtils;
import app.system.JsonUtils;
import app.util4.UsageAccessChecker;
import app.util4.RequestSigner;
import app.util4.EventTracker;
import drawable.LoadingDrawable;
import codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BrowserActivity extends FixedOrientationActivity implements ActivityHost, ActivityProvider {

    private BrowserWebView webView;
    private Context context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView titleView;
    private RelativeLayout toolbarLayout;
    private ImageView backButton, closeButton, refreshButton, loadingImage;
    private JsBridge jsInterface;//js交互
    private String url;//webviewUrl
    /**
     * Stored by setPageFragment and passed to it again when a result with request code 17 arrives;
     * null until setPageFragment first runs.
     */
    private CallbackInfo callbackInfo;
    private LoadingDrawable loadingDrawable;
    private AdWebBridge adManager;
    /**
     * Hex MD5 of url, set by fetchAndLoadPage and used as the registry key; it stays null when url
     * is blank.
     */
    private String pageKey;
    /**
     * Set once by onBackPressed2; while true, every onResume loads a fixed decoded URL into the
     * page.
     */
    private boolean jsEnabledFlag = false;
    /**
     * Comes from the launch extras or from showToast; when null the default layout is used and the
     * back button click does nothing.
     */
    private PageUiConfig pageConfig;//页面模板
    /**
     * Runs the delayed tasks: the 5-second loading timeout and the ad shown after a dialog opens.
     */
    private Scheduler delayedTaskRunner;
    /**
     * Marks results of openImageChooser so onActivityResult can route them to the pending file
     * callback.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * The single-file callback from the openFileChooser overloads. Only one of this and
     * filePathsCallback is expected to be pending, and onActivityResult answers filePathsCallback
     * first.
     */
    private ValueCallback<Uri> uriCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Set by the first exitPage call so its cleanup runs once; onDestroy also reads it to skip
     * clearCache when exitPage already ran.
     */
    private boolean destroyed = false;
    /**
     * Captured from request headers in shouldInterceptRequest and sent again by
     * shouldOverrideUrlLoading.
     */
    private String referer;
    private WebShareBridge.DownloadReceiver downloadReceiver;
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;

    /**
     * Builds launch parameters with the back button shown and the refresh and close buttons
     * hidden, keeping the caller's title (blank becomes "") and URL. It starts this activity from
     * the given one.
     */
    public static void startActivity(Activity activity, WebViewParams webViewParams) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(JsonUtils.isBlank(webViewParams.getTitle()) ? "" : webViewParams.getTitle())
                .url(webViewParams.getUrl())
                .orientation(1)
                .hasRefresh(false)//是否有刷新按钮
                .hasBack(true)//是否有返回按钮
                .hasClose(false)//是否有关闭按钮
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{37, -125}));
        // readIntentExtras reads both of these extras back with getStringExtra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewParams.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon spins once per tap while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                getWebView(BrowserActivity.this).reload();//webview刷新图标
            }
        };
    }

    /**
     * Turns a picker result into the Uri array the multi-file callback expects. For example, three
     * clip items and no data string give an array of three URIs. A non-null data string replaces
     * the clip results with a one-element array. A cancelled pick or null data delivers null. The
     * callback is cleared afterwards so one result answers it only once.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathsCallback == null)
            return;

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // The data string, when present, wins over clip data, so a picker that fills both
                // yields just one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathsCallback.onReceiveValue(results);
        filePathsCallback = null;
    }

    //注册下载监听、分享监听
    private void registerReceivers() {
        WebShareBridge webShareBridge = new WebShareBridge(webView, jsInterface);
        downloadReceiver = webShareBridge.new DownloadReceiver();
        IntentFilter dlFilter = new IntentFilter();
        dlFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, dlFilter);
        wxShareReceiver = webShareBridge.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Static accessors like this one let the anonymous listeners and clients in this class reach
     * private fields through an explicit activity reference.
     */
    public static String getReferer(BrowserActivity browserActivity){
        return browserActivity.referer;
    }

    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        //获取参数
        String configJson = null;
        // A saved state takes precedence over the launch intent, so a recreated activity reuses
        // its saved config and URL.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            configJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The config and url extras have hidden keys that read as one key here, so the config text
        // can be the url itself; only a distinct text is a page config.
        if (!AppUtils.isBlank(configJson) && !configJson.equals(url)) {
            pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Runs last in onCreate, after fetchAndLoadPage has registered the registry callbacks for this
     * URL.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView(BrowserActivity.this).reload();//网络出错刷新
            }
        };
    }

    /**
     * Returns the value it stored so the call can be used as an expression.
     */
    public static String setReferer(BrowserActivity browserActivity, String referer) {
        browserActivity.referer = referer;
        return referer;
    }

    /**
     * Requires setContentView to have run first, since every view here is looked up in the chosen
     * layout. Both layouts must provide these ids.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);//通过X5实现的webview
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);//webview刷新图标
        loadingImage = findViewById(R.id.loadingIv);
        // The error view is handed to the WebView, which shows it from showErrorPage;
        // onPageStarted hides it again.
        webView.errorView = findViewById(R.id.netErrorView);
        //返回按钮
        backButton.setOnClickListener(createBackClickListener());
        //关闭按钮
        closeButton.setOnClickListener(createCloseClickListener());
        //webview刷新图标
        refreshButton.setOnClickListener(createReloadClickListener());
        //网络请求出错
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // The loading image hides itself after 5 seconds even if onPageFinished never
                // comes.
                toggleLoading(View.VISIBLE);//进度
                getWebView(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                toggleLoading(View.GONE);
                // Stops the pull-to-refresh spinner that a swipe reload may have started.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The failing request's error code and URL go to the WebView's own error page.
                getWebView(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);

            }

            //拦截资源请求
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // When a request carries the header named below, its value is kept as the referer.
                // The request itself is not changed, since super's response is returned.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if(headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    setReferer(BrowserActivity.this,headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            //加载跳转页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String targeturl) {
                // Links with either decoded prefix stay in this WebView, with the stored referer
                // sent as a header when one exists. Without a referer the header map stays empty.
                if (targeturl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || targeturl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> headMap = new HashMap<>();
                    if(!TextUtils.isEmpty(getReferer(BrowserActivity.this))){
                        headMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),getReferer(BrowserActivity.this));
                        webView.loadUrl(targeturl, headMap);
                    }else{
                        webView.loadUrl(targeturl, headMap);
                    }
                    return true;
                }
                // Any other link is handed to the system as an intent with a decoded action. A
                // toast appears when nothing can handle it. Returning true in every case means the
                // WebView never navigates on its own here.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{-90, -25}), Uri.parse(targeturl));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    EventTracker.showShortToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // FLAG_ACTIVITY_NEW_TASK opens the handling app in its own task rather than on
                    // top of this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            //网络请求错误
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getWebView(BrowserActivity.this).showErrorPage(getContext(BrowserActivity.this), errorCode, failingUrl);
            }
        });

        // Each file-chooser entry point stores its callback and opens the same image picker. The
        // result comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uriCallback = valueCallback;
                openImageChooser();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uriCallback = valueCallback;
                openImageChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uriCallback = valueCallback;
                openImageChooser();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathsCallback = valueCallback;
                openImageChooser();
                // Returning true tells the WebView that filePathsCallback will be answered later.
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        //注册Js接口
        registerJsInterfaces();
    }

    /**
     * Returns the context set at the start of onCreate; it is null before that.
     */
    public static Context getContext(BrowserActivity activity) {
        return activity.context;
    }

    public static ValueCallback setFileCallback(BrowserActivity browserActivity, ValueCallback fileCallback) {
        browserActivity.filePathsCallback = fileCallback;
        return fileCallback;
    }

    /**
     * Does nothing for a blank URL, so pageKey stays null. Otherwise it registers two callbacks.
     * The one under pageKey loads a decoded string with the result message and this page's URL
     * inserted. The one under a decoded prefix plus pageKey loads a fixed decoded string.
     */
    private void fetchAndLoadPage() {
        if (!AppUtils.isBlank(url)) {
            pageKey = RequestSigner.md5Hex(url);
            CallbackRegistry.getInstance().addEntry(pageKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String msg) {
                    getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl(BrowserActivity.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String message) {
                    getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * exitPage already calls finish; the following call adds the exit handled by
     * exitWithAnimation.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExit(BrowserActivity.this);
                BrowserActivity.finishOnClose(BrowserActivity.this);
            }
        };
    }

    public static String getUrl(BrowserActivity browserActivity) {
        return browserActivity.url;
    }

    /**
     * The first call disables JavaScript and removes the registry entries. Every call, including
     * repeats, finishes the activity.
     */
    private void exitPage() {
        if (!destroyed) {
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            //清理资源
            clearCache();
        }
        finish();
    }

    private void applyOpenAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    public static AdWebBridge getAdManager(BrowserActivity browserActivity) {
        return browserActivity.adManager;
    }

    /**
     * Entries are removed only under the same condition fetchAndLoadPage used to add them:
     * non-null pageKey and non-blank url.
     */
    private void clearCache() {
        CallbackRegistry.getInstance().updateLater(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey, null);
        if (pageKey != null && !AppUtils.isBlank(url)) {
            CallbackRegistry.getInstance().removeEntry(pageKey);
            CallbackRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageKey);
        }
    }

    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity browserActivity) {
        return browserActivity.swipeRefreshLayout;
    }

    /**
     * Asks the system for an image from external media storage with a decoded action and type. If
     * starting the picker throws, the exception is ignored.
     */
    private void openImageChooser() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignore) {

        }
    }

    public static ValueCallback setUriCallback(BrowserActivity browserActivity, ValueCallback uriCallback) {
        browserActivity.uriCallback = uriCallback;
        return uriCallback;
    }

    public static BrowserWebView getWebView(BrowserActivity browserActivity) {
        return browserActivity.webView;
    }

    /**
     * Needs pageConfig from readIntentExtras. A config with a toolbar gets the second layout,
     * anything else the default one.
     */
    private void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    public static void finishOnBack(BrowserActivity browserActivity) {
        browserActivity.exitWithAnimation();
    }

    /**
     * Only acts when pageConfig is set. History navigation comes first. After that, with button
     * info the intercept flag decides between loading a decoded URL and closing. Without button
     * info the page simply closes. Note that onKeyDown checks the intercept flag before history,
     * the reverse of this order.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (getWebView(BrowserActivity.this).canGoBack()) {
                            getWebView(BrowserActivity.this).goBack();
                            return;
                        }
                        if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            requestExit(BrowserActivity.this);
                            finishOnNav(BrowserActivity.this);
                        }
                    } else {
                        if (getWebView(BrowserActivity.this).canGoBack()) {
                            getWebView(BrowserActivity.this).goBack();
                            return;
                        }
                        requestExit(BrowserActivity.this);
                        finishOnBack(BrowserActivity.this);
                    }
                }

            }
        };
    }

    public static void finishOnNav(BrowserActivity navBrowserActivity) {
        navBrowserActivity.exitWithAnimation();
    }

    public static void finishOnClose(BrowserActivity closeBrowserActivity) {
        closeBrowserActivity.exitWithAnimation();
    }

    public static PageUiConfig getPageConfig(BrowserActivity browserActivity) {
        return browserActivity.pageConfig;
    }

    /**
     * Showing the image lazily creates and starts the drawable, then schedules a hide on the UI
     * thread 5000 ms later. Hiding stops the drawable. Any exception from the view or drawable
     * calls is printed and dropped.
     */
    private void toggleLoading(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(),
                            R.drawable.qfq_loading);
                }

                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading image again after 5 seconds
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(BrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLoadingVisibility(BrowserActivity browserActivity, int gone) {
        browserActivity.toggleLoading(gone);
    }

    public static void requestExit(BrowserActivity browserActivity) {
        browserActivity.exitPage();
    }

    public static void triggerImageChooser(BrowserActivity browserActivity) {
        browserActivity.openImageChooser();
    }

    /**
     * For the file chooser, the multi-file callback takes priority. result is only used for the
     * single-file callback and is null when the pick was cancelled or returned no data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Without a pending callback the picker result is dropped.
            if (uriCallback == null && filePathsCallback == null)
                return;

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathsCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uriCallback != null) {
                uriCallback.onReceiveValue(result);
                uriCallback = null;
            }
        } else if (requestCode == 17) {
            setPageFragment(callbackInfo);
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * The order matters. The bridges exist before initViews registers them. The config is read
     * before the layout is chosen. Views exist before applyPageConfig. Registry callbacks are
     * added before the URL loads. A blank URL ends the activity before any view is set up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new JsBridge(this);
        adManager = new AdWebBridge(this);
        delayedTaskRunner = new Scheduler();
        readIntentExtras(savedInstanceState);
        if (AppUtils.isBlank(url)) {
            finish();
            return;
        }
        applyOpenAnimation();
        setupLayout();
        initViews();
        applyPageConfig(pageConfig);
        // finish only schedules the close, so the rest of onCreate still runs and onDestroy later
        // undoes it.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        fetchAndLoadPage();
        loadInitialUrl();
    }

    /**
     * The WebView is detached from its parent before being destroyed. Receivers are unregistered
     * only if onCreate got far enough to create them.
     */
    @Override
    public void onDestroy() {
        //页面销毁时，停止WebView加载，释放资源
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);//移除webview
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);//停止js运行
            webView.clearHistory();//清除历史记录
            webView.clearView();//清除view
            webView.removeAllViews();//移除webview
            webView.destroy();//销毁webview
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!destroyed)
            clearCache();
        super.onDestroy();
    }

    /**
     * Back is taken over only when both pageConfig and its button info are set. The checks go in
     * order: intercept flag, then history, then close. Other keys, and back without button info,
     * fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Runs the one-time cleanup before the animated exit.
                    exitPage();
                    exitWithAnimation();//页面关闭
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (jsEnabledFlag) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Despite the name, this parses a new page config from JSON and applies it on the UI thread;
     * blank input is ignored. The field is replaced right away, so back handling already sees the
     * new config before the views update.
     */
    @Override
    public void showToast(String configJson) {
        if (AppUtils.isBlank(configJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * Builds a decoded script string around the URL and number. It loads on the UI thread, since
     * this may be called from a bridge thread.
     */
    @Override
    public void showErrorPage(String url, int num) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{11, -118}) + url
                + StringDecoder.decode(new byte[]{-36, 74}, new byte[]{-12, 109}) + num
                + StringDecoder.decode(new byte[]{25, 9}, new byte[]{62, 32});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void dismiss() {
        BiddingLogger.logEmpty(webView);
    }

    @Override
    public void setLoading(boolean loading, String jsFunc) {
        BiddingLogger.logFlag(webView, loading, jsFunc);
    }

    /**
     * Both objects must exist before this runs (onCreate creates them), and the names are fixed
     * when the page loads.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));//注册js接口
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void openUrl(String extInfo, String url) {
        BiddingLogger.logPair(webView, extInfo, url);
    }

    /**
     * Keeps the info for a later request-code-17 result and passes it at once to
     * UsageAccessChecker with this activity.
     */
    public void setPageFragment(CallbackInfo callbackInfo) {
        this.callbackInfo = callbackInfo;
        UsageAccessChecker.reportAppUsage(callbackInfo, this);
    }

    /**
     * A null config is ignored. A bad color string makes Color.parseColor throw, and the catch
     * below skips every setting after it. The toolbar branch hides buttons as INVISIBLE, keeping
     * their space, and always leaves pull-to-refresh off.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig == null)
            return;
        try {
            if (pageConfig.getToolbar() != null) {
                if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                    // A blank toolbar color falls back to the SDK background color resource.
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }

                if (!AppUtils.isBlank(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (AppUtils.isBlank(pageConfig.getToolbar().getToolbarBgColor())) {
                    AppUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    AppUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        // A penetrable status bar lets content draw under it. The toolbar is then
                        // pushed down by the notch height when there is a notch, otherwise by the
                        // status bar height. The cast requires the toolbar's parent in this layout
                        // to be a FrameLayout.
                        AppUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        if (AdFacade.hasNotch(this)) {
                            lp.topMargin = AdFacade.getNotchHeight(this);
                        } else {
                            lp.topMargin = AdFacade.getStatusBarHeight(this);
                        }
                        toolbarLayout.setLayoutParams(lp);
                    } else {
                        if (!AppUtils.isBlank(pageConfig.getStatusbar().getStatusbarColor())) {
                            AppUtils.setStatusBarStyle(this, false,
                                    pageConfig.getStatusbar().getStatusbarColor(), false);
                        }

                        FrameLayout.LayoutParams flp = (android.widget.FrameLayout.LayoutParams)
                                toolbarLayout.getLayoutParams();
                        // An opaque status bar needs no offset, so the margin is reset to 0,
                        // undoing an earlier penetrable config.
                        flp.topMargin = 0;
                        toolbarLayout.setLayoutParams(flp);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        // Only this branch can enable pull-to-refresh; a swipe then loads a fixed
                        // decoded URL rather than reloading.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });

                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the first call. It sets jsEnabledFlag and loads a decoded URL on the UI thread;
     * after that onResume repeats the load on each resume.
     */
    @Override
    public void onBackPressed2() {
        if (!jsEnabledFlag) {
            jsEnabledFlag = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView(BrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void finishHost() {
        BiddingLogger.logEnd(webView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Type 1 opens the video dialog and type 2 the gift dialog; other types and blank info do
     * nothing. After the dialog starts, a video ad from the info's ad config is shown after
     * adConfig.time seconds, e.g. time 3 gives a 3000 ms delay. Parse failures or a missing ad
     * config are swallowed, and then no dialog or ad appears.
     */
    @Override
    public void showError(int dialogType, String extInfo) {
        if (dialogType == 1) {
            if (AppUtils.isBlank(extInfo))
                return;
            try {
                JSONObject jsonObject = new JSONObject(extInfo);
                final VideoDialogInfo info = new VideoDialogInfo();
                info.jsonToObject(jsonObject);
                if (!AppUtils.isBlank(extInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    intent.setClass(this, VideoDialogActivity.class);
                    startActivity(intent);
                }
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdManager(BrowserActivity.this).showVideoAdWithType(info.adConfig.adType,
                                info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception ignore) {
            }
        } else if (dialogType == 2) {
            if (AppUtils.isBlank(extInfo))
                return;
            try {
                final JSONObject jsonObject = new JSONObject(extInfo);
                final GiftDialogInfo info = new GiftDialogInfo();
                info.jsonToObject(jsonObject);
                if (!AppUtils.isBlank(extInfo)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    intent.setClass(this, GiftDialogActivity.class);
                    startActivity(intent);
                }
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdManager(BrowserActivity.this).showVideoAdWithType(info.adConfig.adType,
                                info.adConfig.adCode,null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception ignore) {
            }

        }
    }

    /**
     * This host is an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        return BrowserActivity.this;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }
}
