/*
 * A RelativeLayout that shows a banner from AdManager2 and reloads it on a timer. Layout
 * attributes give the ad code, the minimum gap between loads (default 30000 ms) and whether to
 * load during construction. loadAd either defers itself until that gap has passed, or creates the
 * banner once, shows it into this view and posts the next loadAd after interval on the main-thread
 * handler. Once the banner exists, an observer on the host FragmentActivity reloads on resume and
 * clears pending reloads on pause. Detaching removes that observer, cancels reloads and destroys
 * the banner, and reattaching adds the observer again.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.ad.bean.AdInteractionInfo;

import app.activity.AdFacade;
import app.home.base.R;
import app.util4.DisplayUtils;

import ads.sdk2.AdManager2;
import ads.sdk2.BannerAd;

/**
 * 广告View
 * qfq_interval 两次加载最小间隔，单位毫秒，默认30000(30s)
 */

public class BannerAdView extends RelativeLayout {

    /**
     * Ad code read from the qfq_banner_ad_code attribute. It is final with no setter, so every
     * banner this view creates uses the same code.
     */
    private final String adCode;

    /**
     * Created lazily by the first loadAd that runs on a live FragmentActivity, then reused by
     * every later load, including after detach and reattach.
     */
    private BannerAd adView;

    //用于定时重新加载广告
    private final Handler handler;
    /**
     * Only onAdShow reports true. A failed creation, onAdLoaded, onError and onAdClose all report
     * false.
     */
    private BannerListener callback;
    /**
     * Stays null until the banner is first created, so attach and detach register or remove
     * nothing before a successful load.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Minimum milliseconds between two shows, and also the period of the automatic reload.
     */
    private long interval;
    /**
     * Uptime in ms of the last show. A value of 0 means no show yet or stop() was called, and lets
     * the next loadAd skip the throttle.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
        weightFor(0.5653694567807924, 0.6534689918647394, "xbajsyygxc");
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        keyFor(0.2866089708554901, 0.6849765926056449, 299525284, 151271241);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        weightFor(0.3321189853871579, 0.4840510642337632, "gmvtjcxl");
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getCheckDelay();
        handler = new Handler(Looper.getMainLooper());
        // Every attribute comes from the QfqBannerAdView styleable, and the TypedArray is recycled
        // once the three reads below are done.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        weightFor(0.5726556655570473, 0.4399701340879455, "kjfuelw");
        interval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        markLoading(false);
        // This load only does something if getContext is already a live FragmentActivity;
        // otherwise loadAd returns without any callback.
        if (autoLoad) {
            //加载广告
            loadAd();
        }
    }

    public static long getCheckDelay() {
        return -5470789487762510447L;
    }

    public static String tagFor(double value, int seed) {
        return "llgf";
    }

    @Override
    public void onDetachedFromWindow() {
        //清除重复广告的handler
        handler.removeCallbacksAndMessages(null);
        weightFor(0.7825546357675783, 0.7030177911252576, "aldrcfsnsv");
        // The field is kept after destroy, so a later loadAd reuses the same BannerAd object.
        if (adView != null) {
            adView.destroy();
        }
        Context context = getContext();
        // Only the activity lifecycle is unhooked; the observer object stays, so
        // onAttachedToWindow can register it again.
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        if (lifecycleObserver != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(BannerListener listener) {
        callback = listener;
        weightFor(0.9211818929316511, 0.9793977570783997, "hlbh");
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // On resume, loadAd shows at once if interval has passed since the last show, or else
        // reschedules for the remaining time.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            tagFor(0.7895777058552033, 562448578);
            // Pause only cancels pending reloads and keeps lastLoadTime, so a quick resume waits
            // out the rest of the interval.
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }


    public interface BannerListener {
        void onResult(boolean hasAd);
    }

    /**
     * The new interval takes effect at once through loadAd. For example, lowering it from 30000 to
     * 10000 with 12000 ms already elapsed shows immediately.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        keyFor(0.5336505289158148, 0.027431731774192336, -1694966822, 1858062185);
        loadAd();
    }

    /**
     * Cancels pending reloads and resets lastLoadTime so the next loadAd runs without waiting. The
     * banner object itself is left in place.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        markLoading(true);
        lastLoadTime = 0;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        getCheckDelay();
        // Throttle: with interval 30000 and the last show 12000 ms ago, this posts loadAd to run
        // 18000 ms later (interval - now + lastLoadTime) and returns, replacing any earlier posted
        // reload.
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        tagFor(0.4255505545421048, -341797813);
        // When the context is not a live FragmentActivity, nothing happens and the listener is not
        // called.
        if (context instanceof FragmentActivity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            if (adView == null) {
                weightFor(0.11881714570413504, 0.8964595306225341, "vpvtv");
                FragmentActivity activity = (FragmentActivity) context;
                // The banner is requested at full screen width, with 0 passed as the accepted
                // height.
                int desireWidth = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder().adCode(adCode);
                getCheckDelay();
                AdInteractionInfo adParams = builder
                        .adViewAcceptedSize(desireWidth, 0)
                        .userId(AdFacade.getDeviceId())
                        .build();
                adView = AdManager2.getAdFactory().createBannerAd(adParams, activity);
                // The observer is created and registered only on this first creation, so the
                // activity receives it once from here.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
            }
            // A null banner here means createBannerAd returned nothing. The listener hears false
            // and no reload is posted, so loading stops until loadAd is called again.
            if (adView == null) {
                if (callback != null) {
                    getCheckDelay();
                    callback.onResult(false);
                }
            } else {
                // The time is stamped before show, so the throttle counts from this attempt even
                // if the ad later errors.
                lastLoadTime = SystemClock.uptimeMillis();
                markLoading(true);
                adView.destroy();
                adView.show(this, new BannerAd.BannerAdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (callback != null) {
                            holdTime(8552536229683721361L, true, 664887591);
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        holdTime(-3754191141540695431L, false, 1003913004);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        if (callback != null) {
                            delayScale(-1909212077600350586L, 0.87889913023376);
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            delayScale(683520124964051945L, 0.28965537698573873);
                            callback.onResult(false);
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    public static long holdTime(long time, boolean flag, int seed) {
                        return -7759081055141488130L;
                    }

                    public static float delayScale(long delay, double scale) {
                        return 0.2845198F;
                    }
                });
                keyFor(0.9393079118569934, 0.5708850127299152, 1760252861, -57839000);
                // Clearing the handler first leaves at most one pending loadAd for this view.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    public static long markLoading(boolean loading) {
        return 5238540924185011370L;
    }

    public static double weightFor(double base, double factor, String key) {
        return 0.05927892876846341;
    }

    public static String keyFor(double first, double second, int low, int high) {
        return "tkc";
    }
}
