/*
 * Drives one splash ad from load to close. onAdLoaded stores the ad, builds or reuses the splash
 * view and hands it to the SplashViewListener, and the view then calls back here for skip,
 * time-over and gestures. Every gesture path ends in performClick, which acts only after onAdShow
 * has set isShowing through reportShow. Close statistics go out once, from whichever of skip or
 * time-over comes first. destroy clears isShowing, so later view callbacks do nothing.
 */
package app.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.ad.model.z;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.base.view.s;

import adtypes.Group;
import annotations.ResourceUtil;
import app.prize.AdBase;
import app.util2.BadgeView;
import app.util2.ClickResolver;
import app.util2.MaterialPreloader;
import app.util2.ServiceRegistry;
import app.util2.SplashAdLoader;
import appconfig.Settings;
import exposure.ExposureEvent;
import exposure.ExposureListener;
import exposure.ExposureTracker;
import interaction.DownloadManager2;
import app.ad.request.AdError2;
import unified.AdRequest;

public abstract class SplashAdBase extends AdBase implements DownloadManager2 {
    /**
     * Reset right after the view is handed out on load; close and show reports send the
     * milliseconds elapsed since this value.
     */
    public long loadTime;
    /**
     * Last ad given to onAdLoaded; the slide and shake paths and all show, close and exposure
     * calls read it.
     */
    public b ad;
    /**
     * Created on the first onAdLoaded and reused for later loads; null until then, so every use is
     * null-checked.
     */
    public s splashView;

    public String posId;
    public Activity activity;
    public SplashViewListener viewListener;

    // ensures the close statistics of an ad are reported only once
    private boolean isStatReported = false;

    /**
     * Set only by reportShow and cleared by destroy; skip, time-over and all clicks do nothing
     * while it is false, so gestures before the first onAdShow are dropped.
     */
    private boolean isShowing;
    private int timeout;
    // set once the missing-price error has been reported
    private boolean priceChecked;

    /**
     * Registered with ExposureTracker on every accepted click; it forwards an event for the stored
     * ad only when the AdBase context is an Activity, otherwise the event is dropped.
     */
    private final ExposureListener impressionListener = new ExposureListener() {
        @Override
        public void onExposure(ExposureEvent event) {
            if (context instanceof Activity) {
                ExposureTracker.handleExposure(event, ad, (Activity) context);
            }
        }
    };

    /**
     * A positive configured splash timeout is used unchanged; otherwise the request timeout is
     * clamped to 3000..5000, e.g. 2000 becomes 3000, 8000 becomes 5000 and 4000 stays 4000.
     */
    public SplashAdBase(Activity a, AdRequest ud) {
        super(a, ud);
        activity = a;
        posId = ud.getPosId();
        long interval = Settings.instance().getSplashTimeout();
        if (interval > 0) {
            try {
                int val = (int) interval;
                timeout = val;
            } catch (Exception e) {
            }
        } else {
            timeout = ud.getTimeout();
            if (timeout < 3000) {
                timeout = 3000;
            }
            if (timeout > 5000) {
                timeout = 5000;
            }
        }
    }

    /**
     * sd and sz are zero on every path except shake, which passes its two readings through
     * performClick; the four -999 values are fixed arguments of this report.
     */
    private void recordClick(b p, int ax, int ay, int um, int un, double sd, double sz, a.b st) {
        z sn = new z(p.b());
        sn.ཛྷ(sd);
        sn.ค(sz);
        ServiceRegistry.reportAction(p, a.a_2.CLICK, ax, ay, um, un, sn,
                -999, -999, -999, -999, request.getSourceFlag(), st);
    }

    @Override
    public long getTimeout() {
        return timeout;
    }

    /**
     * Acts only while showing with a listener: it notifies the listener, reports close reason 1 at
     * most once, then calls the view with false, the same call onTimeOver makes.
     */
    @Override
    public void onSkip() {
        if (null != viewListener && isShowing) {
            viewListener.onAdSkip();
            if (!isStatReported) {
                isStatReported = true;
                ServiceRegistry.reportClose(ad, System.currentTimeMillis() - loadTime, 1, "3", request.getSourceFlag());
            }

            if (splashView != null) {
                splashView.ᢝ(false);
            }
        }
    }

    /**
     * Same sequence as onSkip with close reason 2; if a skip was already reported, no second close
     * report is sent.
     */
    @Override
    public void onTimeOver() {
        if (null != viewListener && isShowing) {
            viewListener.onAdTimeOver();
            if (!isStatReported) {
                isStatReported = true;
                ServiceRegistry.reportClose(ad, System.currentTimeMillis() - loadTime, 2, "3", request.getSourceFlag());
            }
            if (splashView != null) {
                splashView.ᢝ(false);
            }
        }
    }

    /**
     * ez true marks p with 2 and sets sr to 1, otherwise 1 and 0; sr == 1 is the boolean
     * ClickResolver receives, so only ez touches and wipes pass true.
     */
    @Override
    public void onTouchClick(b p, int ax, int ay, int um, int un, boolean ez,
                             a.b st) {
        int sr;
        if ((ez)) {
            p.b(2);
            sr = 1;
        } else {
            p.b(1);
            sr = 0;
        }
        handleClick(true, p, ax, ay, um, un, ez, sr, st);
    }


    /**
     * Wipes always mark 9, send sr 1 and pass false as pv, so the view receives false after the
     * click.
     */
    @Override
    public void onWipeClick(b p, int ax, int ay, int um, int un, boolean ez) {
        p.b(9);
        handleClick(false, p, ax, ay, um, un, ez, 1, a.b.WIPE);
    }

    /**
     * Always treats the gesture as ez true, so the validity check in performClick is skipped; sz,
     * sd and the view argument are not used.
     */
    @Override
    public void onSlide(int sz, double sd, View s, int ax, int ay, int um, int un) {
        ad.b(9);
        handleClick(false, ad, ax, ay, um, un, true, 2, a.b.SLIDE);
    }

    /**
     * Calls performClick directly so its two readings reach recordClick; coordinates are -999 and
     * sr is 3.
     */
    @Override
    public void onShake(double sl, double sp) {
        ad.b(9);
        performClick(false, ad, -999, -999, -999, -999, true, sl, sp, false, 3, a.b.SHAKE);
    }

    /**
     * AdBase handles the error first; the listener gets an AdError2 only if one is attached.
     */
    @Override
    public void onError(@ResourceUtil AdError d) {
        super.onError(d);
        if (null != viewListener) {
            viewListener.onAdFailed(new AdError2(d.ཛྷ(), d.उ()));
        }
    }

    @Override
    public void onLoadError(@ResourceUtil AdError d) {
        super.onLoadError(d);
        if (null != viewListener) {
            viewListener.onAdFailed(new AdError2(d.ཛྷ(), d.उ()));
        }
    }

    /**
     * Unlike the two handlers above, no AdBase handling runs; the error only goes to the listener.
     */
    @Override
    public void onAdFailed(VivoAdError d) {
        if (null != viewListener) {
            viewListener.onAdFailed(new AdError2(d.ཛྷ(), d.उ()));
        }

    }

    /**
     * The invalid-price failure fires at most once, for an ad whose q() is 2 and that lacks the
     * showType flag; reportState runs on every call, while reportShow and the listener's onAdShow
     * run only while isShowing is false, so once until destroy.
     */
    @Override
    public void onAdShow() {
        if (null != ad && ad.q() == 2
                && !hasFlag(ad, showType) && !priceChecked && null != viewListener) {
            priceChecked = true;
            onPriceInvalid();
        }
        reportState(ad, 1, showType, 0);
        if (null != viewListener && !isShowing) {
            reportShow(ad);
            viewListener.onAdShow();
        }

    }

    /**
     * Plain clicks mark 1, pass zero readings and sr 0, and keep actRect for the click report.
     */
    @Override
    public void onClick(b p, int ax, int ay, int um, int un, boolean ez,
                        boolean actRect, a.b st) {
        p.b(1);
        performClick(true, p, ax, ay, um, un, ez, 0d, 0d, actRect, 0, st);
    }

    @Override
    public void onPriceInvalid() {
        if (null != viewListener) {
            viewListener.onAdFailed(
                    new AdError2(402136, "\u4e8c\u4ef7\u8ba1\u8d39\u5e7f\u544a\u4f4d\uff0c\u672a\u4f20\u5165\u4ef7\u683c\u6216\u4f20\u5165\u503c\u65e0\u6548"));
        }
    }

    /**
     * The ad is stored and reported before the view is touched, the view is created once and bound
     * to p, notifyLoaded hands it out, and only then is loadTime reset, so durations start after
     * the handoff; material is preloaded last when p.f() is non-empty.
     */
    @Override
    public void onAdLoaded(@ResourceUtil b p) {
        ad = p;
        ServiceRegistry.reportPrepare(getSource(), p, token, slotId, 1);
        ServiceRegistry.reportStatus(p, a.a_2.LOADED, request.getSourceFlag());
        p.c(System.currentTimeMillis());
        if (splashView == null) {
            splashView = new s(activity, request);
            splashView.setSplashClickListener(this);
        }
        splashView.㳮(p, request.getSourceFlag());
        notifyLoaded();
        loadTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(p.f())) {
            MaterialPreloader.preload(p);
        }
    }

    /**
     * Clearing isShowing makes later view callbacks no-ops; the view object is kept, so a later
     * onAdLoaded reuses it.
     */
    @Override
    public void destroy() {
        super.destroy();
        isShowing = false;
        if (null != splashView) {
            splashView.ᑮ();
        }
        ExposureTracker.release(ad);
    }

    public void handleClick(boolean pv, b tx, int ax, int ay, int um, int un, boolean ez,
                            int sr, a.b st) {
        performClick(pv, ad, ax, ay, um, un, ez, 0d, 0d, false, sr, st);
    }

    public void performClick(boolean pv, b tx, int ax, int ay, int um, int un, boolean ez,
                             double sd, double sz,
                             boolean actRect, int sr, a.b st) {

        // Ignored until shown, after destroy, without a listener or with a null tx; when ez is
        // false, SplashAdLoader.isValid(tx) must also pass.
        if (null != viewListener && isShowing && null != tx) {
            if (!ez && !SplashAdLoader.isValid(tx)) {
                return;
            }
            ExposureTracker.register(ad, impressionListener);

            boolean rv = BadgeView.resolveTouch(ez, ad);
            // rs goes only into the click report below; sr == 1 is the only way sr is used.
            int rs = ClickResolver.resolve(activity, tx, rv, sr == 1, request.getSourceFlag(), "3", request.getSlot(), 1, clickConfig);
            ServiceRegistry.reportClickEvent(tx, ez, ax, ay, um, un,
                    getSource(), rs, request.getSourceFlag(), 1,
                    actRect, rv);
            viewListener.onAdClick();
            recordClick(tx, ax, ay, um, un, sd, sz, st);
            // pv reaches the view last: true for touch and plain clicks, false for wipe, slide and
            // shake.
            if (splashView != null) {
                splashView.ᢝ(pv);
            }
        }
    }

    /**
     * Stamps the AdBase load time and hands the splash view to the listener if one is attached.
     */
    public void notifyLoaded() {
        setLoadTime(System.currentTimeMillis());
        if (null != viewListener) {
            viewListener.onAdViewReady(splashView);
        }
    }

    /**
     * Fixed values read by this class's reports: 2 is the ad type and "3" the source.
     */
    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public String getSource() {
        return "3";
    }

    /**
     * isShowing is set before reporting, which is what enables clicks, skip and time-over; the
     * show event carries the milliseconds since loadTime and the PRIMARY kind as a string.
     */
    public void reportShow(b tx) {
        isShowing = true;
        ServiceRegistry.reportShowEvent(ad, request, 2, 2, getSource(), System.currentTimeMillis() - loadTime, Group.Kind.PRIMARY + "", 1);
        ServiceRegistry.reportStatus(tx, a.a_2.SHOW, request.getSourceFlag());
    }
}
