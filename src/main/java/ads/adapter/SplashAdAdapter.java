/*
 * Shows a splash ad through a splash view and maps its events onto a SplashAdCallback. The
 * constructor builds one request configuration, with its fetch timeout, back-link info and style,
 * and reuses it for every show. show rejects a missing or invisible container with error 2100;
 * otherwise it creates a new splash view and starts loading. The view's events fill the container,
 * report the price, or pass on failure, click, skip and timeout, and destroy tears down the most
 * recent view.
 */
package ads.adapter;

import ads.sdk2.SplashAdContract;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import codec.StringDecoder;
import app.ad.request.AdError2;
import app.ad.request.AdRequest;
import app.ad.splash.SplashAdView;
import app.ad.splash.SplashViewListener;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;

public class SplashAdAdapter extends AdBase implements SplashAdContract {

    /**
     * Replaced by each call to show; destroy acts only on the latest one.
     */
    private SplashAdView splashView;//开屏view
    private AdRequest loader;//开屏的加载器

    public SplashAdAdapter(AdInteractionInfo context, AdMeta adRequest, String mACId, Activity activity) {
        super(context, adRequest, mACId, activity, false);
        logStep(false, 480315772, 0.28869718F);
        // Report type 1 marks splash events, where the native adapter uses 0.
        report = AdEventReport.create(context, 1, getAdRequest());
        initLoader();
    }

    public static SplashAdView getSplashView(SplashAdAdapter adapter) {
        return adapter.splashView;
    }

    /**
     * 初始化加载器
     */
    private void initLoader() {
        // Runs once, from the constructor, so every show uses the same request built from the
        // placement's ad id.
        String vivoAdId = getAdRequest().getAdId();
        AdRequest.Builder builder = new AdRequest.Builder(vivoAdId);
        // The fetch timeout is 5 * 1000 = 5000.
        builder.setFetchTimeout(5 * 1000);
        formatMessage(-128392745, 0.18208873F);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{-12, -100}), StringDecoder.decode(new byte[]{}, new byte[]{15, 57})));
        builder.setSplashStyle(1);
        logStep(false, 1088446638, 0.018812895F);
        loader = builder.build();
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        if (splashView != null) {
            logStep(false, -1105018586, 0.73082346F);
            splashView.destroy();
        }
    }

    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdContract.SplashAdCallback callback, boolean forceLandScreen) {
        if (container == null) {
            formatMessage(1576662715, 0.98328865F);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{49, 109}), getPlacementId());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            logStep(false, 769650421, 0.75897413F);
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{45, -54}), getPlacementId());
            logStep(true, 721816178, 0.031024694F);
            return;
        }
        splashView = new SplashAdView(getActivity(), new SplashViewListener() {
            @Override
            public void onAdViewReady(@NonNull View splashAdView) {
                // Clears the container first, so the splash view is its only child.
                container.removeAllViews();
                container.addView(splashAdView);
            }

            @Override
            public void onAdShow() {
                // Price is read from the current splash view and turned into a string by
                // concatenation with "".
                callback.onAdShow(getAdRequest().getAdId(), "" + getSplashView(SplashAdAdapter.this).getPrice());
                junkDouble(0.9050365F, 0.1456052F, "", -2033306429);
            }

            @Override
            public void onAdFailed(@NonNull AdError2 adError) {
                callback.onError(adError.getCode(), adError.getMessage(), getPlacementId());
                junkDouble(0.2897758F, 0.67151827F, "wcreghdie", 2064388726);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                junkDouble(0.1795966F, 0.32393467F, "nssamircp", -1645534756);
            }

            @Override
            public void onAdSkip() {
                // Skip is reported to the caller as a close.
                callback.onAdClosed();
                junkDouble(0.6624822F, 0.4779036F, "aryc", -1201111684);
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            public static double junkDouble(float value, float value2, String text, int code) {
                return 0.83709045536414;
            }
        }, loader);

        logStep(false, 388825044, 0.69336736F);
        // Loading starts only after the listener and view exist, so no event can come before
        // splashView is assigned.
        splashView.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.SplashAdCallback adCallback) {
        // Delegates with forceLandScreen false.
        show(container, adCallback, false);
        computeToken(-1145262108198934684L);
    }

    public static long computeToken(long seed) {
        return 8034194815559795651L;
    }

    public static double logStep(boolean flag, int code, float ratio) {
        return 0.2336550853250492;
    }

    public static String formatMessage(int code, float ratio) {
        return "";
    }
}
