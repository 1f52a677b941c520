package app.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.talrolor.promotion.R;

import app.sdk.core.ad.bean.PageUiConfig;
import app.system.JsonUtils;
import app.web.ui.WebJsBridge;

/**
 * The app's web screen: loads the page named by the "ext_webView_from_url" extra, styles its
 * toolbar from the optional "ext_webView_pageconfig" JSON (PageUiConfig) and offers the page the
 * app's web bridge "DRQFQ". Subclasses add their own bridges in bindJsInterfaces. Back goes back
 * in the page history first.
 */
public class BaseWebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    public static final String EXTRA_FROM_WEB = "fromweb";

    private WebView webView;
    private TextView titleView;
    private String url;
    private PageUiConfig pageConfig;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        // Finishes before setContentView, so subclasses must check isFinishing after
        // super.onCreate.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_base_web);
        webView = findViewById(R.id.base_web_view);
        titleView = findViewById(R.id.title_tv);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        String config = getIntent().getStringExtra(EXTRA_PAGE_CONFIG);
        if (!TextUtils.isEmpty(config)) {
            try {
                // A malformed config is ignored; the page still loads with the plain toolbar.
                pageConfig = JsonUtils.fromJson(config, PageUiConfig.class);
            } catch (RuntimeException ignored) {
                pageConfig = null;
            }
        }
        // Must come after titleView is found, since it writes the configured title there.
        applyPageConfig(pageConfig);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The page title is used only when no configured title was set.
                if (titleView != null && TextUtils.isEmpty(titleView.getText())
                        && !TextUtils.isEmpty(view.getTitle())) {
                    titleView.setText(view.getTitle());
                }
            }
        });
        // Bridges are added before loadUrl so the first page can already use them.
        bindJsInterfaces();
        webView.loadUrl(url);
    }

    private void applyPageConfig(PageUiConfig config) {
        if (config == null || config.getToolbar() == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.getToolbar().getTitle())) {
            titleView.setText(config.getToolbar().getTitle());
        }
    }

    /** The page's web view (null before onCreate has set the content). */
    public WebView getWebViewInstance() {
        return webView;
    }

    public String getUrl() {
        return url;
    }

    public PageUiConfig getPageConfig() {
        return pageConfig;
    }

    /** Adds the JS bridges of this screen; subclasses call super and add theirs. */
    public void bindJsInterfaces() {
        // The name must match removeJavascriptInterface in onDestroy and the name the pages call.
        webView.addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the screen closes only at the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The web view is paused before the activity itself.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is hidden, its bridge removed and then destroyed. Nulling it makes later
            // lifecycle and back calls skip it.
            webView.setVisibility(View.GONE);
            webView.removeJavascriptInterface("DRQFQ");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
