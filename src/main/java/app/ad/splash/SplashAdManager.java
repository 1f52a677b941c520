/*
 * Loads every configured splash source in parallel and shows the one the AdLoader picks. load
 * builds one SplashAdContainer per group kind found in the parameters, wires each to the shared
 * AdLoader as its interaction listener, starts them all, then posts the loader to a worker thread.
 * The loader answers through adListener: onLoaded promotes one container to currentAd and gives it
 * the caller's SplashViewListener, while onError fails the whole request. After that, visibility,
 * size, status, token and destroy go to currentAd.
 */
package app.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.v;
import com.vivo.mobilead.model.f;

import java.util.HashMap;

import adtypes.Group;
import app.util2.AdNotifier;
import app.util2.AppVersionUtil;
import app.util2.ParamUtil;
import app.util2.ServiceRegistry;
import app.util2.ThreadUtils;
import app.util2.ToastUtils2;
import app.ad.request.AdError2;
import unified.AdLoader;
import unified.AdRequest;
import unified.LoadListener;

public class SplashAdManager extends SplashAdBase {
    private SparseArray<SplashAdContainer> ads;
    /**
     * Both outcomes end with AdNotifier.dispatch over all containers, passing the winning index or
     * null on failure.
     */
    private LoadListener adListener = new LoadListener() {
        @Override
        public void onError(int code, String msg) {
            if (viewListener != null) viewListener.onAdFailed(new AdError2(code, msg));
            AdNotifier.dispatch(null, ads);
        }

        @Override
        public void onAdInfo(f info) {
            // The previous adPosId is kept when the info's g is empty.
            if (!TextUtils.isEmpty(info.g)) adPosId = info.g;
            ServiceRegistry.reportLoad("3", info.b, String.valueOf(info.d), info.e, info.f,
                    info.g, info.h, info.i, info.c, false);
        }

        @Override
        public void onLoaded(Integer integer) {
            // The index is the group kind used as the key in load; an index with no container
            // leaves currentAd null, so later calls return their defaults.
            currentAd = ads.get(integer);
            if (null != currentAd) {
                currentAd.setAdPosId(adPosId);
                // The loader is detached first so the winner's later events no longer reach it;
                // the listener must be set before showContainer, which does nothing without one.
                currentAd.setListener(null);
                currentAd.setCallback(viewListener);
                currentAd.setLoadTime(System.currentTimeMillis());
                currentAd.showContainer();
                reportCurrentAd();
            }
            AdNotifier.dispatch(integer, ads);
        }
    };

    private AdLoader adLoader;
    /**
     * Parameters keyed by group kind, built once from the position id; null or empty makes load
     * fail at once with 40212.
     */
    private HashMap<Integer, v> adInfos;


    private SplashAdContainer currentAd;

    /**
     * The caller's listener stays with the manager; a container receives it only when chosen.
     */
    public SplashAdManager(Activity a, AdRequest ud, SplashViewListener vl) {
        super(a, ud);
        viewListener = vl;
        ads = new SparseArray<>();
        adInfos = ParamUtil.buildParams(request.getPosId());
        adLoader = new AdLoader(adInfos, token, request.getPosId());
    }

    public void notifyError(final int code, final String msg) {
        if (viewListener != null) viewListener.onAdFailed(new AdError2(code, msg));
        AdNotifier.dispatch(null, ads);
    }

    /**
     * Empty until onLoaded picks a container.
     */
    @Override
    public String getAdToken() {
        if (null == currentAd) return "";
        else return currentAd.getAdToken();
    }

    @Override
    public void load() {
        // Collects the requested kinds, each followed by a comma; e.g. with PRIMARY and OTHER it
        // holds both kind numbers plus a trailing comma, which is cut before reporting.
        StringBuilder stringBuilder = new StringBuilder();
        if (adInfos != null && !adInfos.isEmpty()) {
            v primaryInfo = adInfos.get(Group.Kind.PRIMARY);
            if (null != primaryInfo) {
                // Only the primary request copies the caller's flag; the other kinds copy width
                // and height alone.
                AdRequest primaryRequest = new AdRequest.Builder(primaryInfo.c)
                        .setWidth(request.getWidth())
                        .setHeight(request.getHeight())
                        .setFlag(request.getFlag())
                        .build();
                SplashAdContainer container = new SplashPrimaryAd(activity, primaryRequest);
                ads.put(Group.Kind.PRIMARY, container);
                stringBuilder.append(Group.Kind.PRIMARY).append(",");
            }
            v configInfo = adInfos.get(Group.Kind.CONFIG);
            // The non-primary kinds are added only when their AppVersionUtil check passes, their
            // parameters exist and the request width is exactly 1.
            if (AppVersionUtil.supportsFeatureA() && configInfo != null && request.getWidth() == 1) {
                AdRequest configRequest = new AdRequest.Builder(configInfo.c)
                        .setWidth(request.getWidth())
                        .setHeight(request.getHeight())
                        .build();
                SplashAdContainer container = new AdConfig2(activity, configRequest);
                ads.put(Group.Kind.CONFIG, container);
                stringBuilder.append(Group.Kind.CONFIG).append(",");
            }

            v otherInfo = adInfos.get(Group.Kind.OTHER);
            if (AppVersionUtil.supportsFeatureB() && otherInfo != null && request.getWidth() == 1) {
                AdRequest otherRequest = new AdRequest.Builder(otherInfo.c)
                        .setWidth(request.getWidth())
                        .setHeight(request.getHeight())
                        .build();
                SplashAdContainer container = new SplashOtherAd(activity, otherRequest);
                ads.put(Group.Kind.OTHER, container);
                stringBuilder.append(Group.Kind.OTHER).append(",");
            }

            v fallbackInfo = adInfos.get(Group.Kind.FALLBACK);
            if (AppVersionUtil.supportsFeatureC() && fallbackInfo != null && request.getWidth() == 1) {
                AdRequest otherRequest = new AdRequest.Builder(fallbackInfo.c)
                        .setWidth(request.getWidth())
                        .setHeight(request.getHeight())
                        .build();
                SplashAdContainer container = new SplashFallbackAd(activity, otherRequest);
                ads.put(Group.Kind.FALLBACK, container);
                stringBuilder.append(Group.Kind.FALLBACK).append(",");
            }

            // Each put above comes with one append, so a positive count means the builder ends in
            // a comma and the substring below is non-empty.
            int count = ads.size();
            if (count > 0) {
                adLoader.setListener(adListener);
                // The loader learns how many results to expect before any container starts
                // loading.
                adLoader.setCount(count);
                for (int i = 0; i < count; i++) {
                    SplashAdContainer container = ads.valueAt(i);
                    if (container != null) {
                        // Each container reports its result to the loader, using the shared token
                        // and the caller's position id.
                        container.setListener(adLoader);
                        container.setToken(token);
                        container.setRequestPosId(request.getPosId());
                        container.load();
                    }
                }
                // The loader itself runs on a worker after the ParamUtil.getDelay(2) delay, once
                // every container has been started.
                ThreadUtils.postToWorker(adLoader, ParamUtil.getDelay(2));
                ServiceRegistry.reportRequest("3", stringBuilder.substring(0, stringBuilder.length() - 1), token,
                        request.getPosId());
            } else {
                // Parameters existed but no kind qualified, e.g. only non-primary kinds with a
                // width other than 1; this sends the same error as missing parameters.
                notifyError(40212, "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
            }

        } else {
            notifyError(40212, "\u5e7f\u544a\u914d\u7f6e\u672a\u83b7\u53d6\uff0c\u8bf7\u6740\u6389\u8fdb\u7a0b\u91cd\u65b0\u8fdb\u5e94\u7528\u5c1d\u8bd5");
        }
    }

    /**
     * Any container that is not primary, config or other gets the fallback label.
     */
    private void reportCurrentAd() {
        if (currentAd instanceof SplashPrimaryAd) {
            ToastUtils2.showToast(typeLabels.get(Group.Kind.PRIMARY));
        } else if (currentAd instanceof AdConfig2) {
            ToastUtils2.showToast(typeLabels.get(Group.Kind.CONFIG));
        } else if (currentAd instanceof SplashOtherAd) {
            ToastUtils2.showToast(typeLabels.get(Group.Kind.OTHER));
        } else {
            ToastUtils2.showToast(typeLabels.get(Group.Kind.FALLBACK));
        }
    }

    /**
     * Visibility and size changes are dropped, not stored, while no container is chosen.
     */
    @Override
    public void setVisibility(int visibility) {
        if (null != currentAd) currentAd.setVisibility(visibility);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != currentAd) currentAd.destroy();
    }

    /**
     * -3 until a container has been chosen.
     */
    @Override
    public int getStatus() {
        return null == currentAd ? -3 : currentAd.getStatus();
    }

    @Override
    public void setSize(int width, int height) {
        if (null != currentAd) currentAd.setSize(width, height);
    }
}
