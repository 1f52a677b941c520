/*
 * Bridges the app's AdService calls to an ad SDK's factory and to AdLoaderHelper, turning each
 * AdDialogConfig into an SDK request and forwarding SDK events to the caller's listener. Most load
 * methods follow one path: reject an invalid activity (and, where a container is needed, a null
 * one), build an AdInteractionInfo from the config tag and device id, choose a factory method from
 * config flags, then wrap the listener in an SDK callback. Several error callbacks call their own
 * method again with the same config when it is closable, so one caller request can become many SDK
 * requests. The only shared state is the bannerLoaders map, which loadNativeAd fills and which
 * Activity ON_DESTROY observers empty. loadFullScreenAd only routes to the banner, feed or splash
 * path.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.core.ad.bean.AdCacheState;
import app.sdk.core.ad.bean.AdInteractionInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.loader.impl.AdLoaderHelper;
import app.privacy.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.AdManager2;
import app.service.AdService;
import app.service.AdServiceInfo;

import ad.nativeview.LoggingAdListener;
import ad.nativeview.ActionAdListenerBase;

import ads.sdk2.AdInteractionListener;
import ads.sdk2.BannerAd;
import ads.sdk2.ConfirmDialog;
import ads.sdk2.InsertAd;
import ads.sdk2.InterstitialAd;
import ads.sdk2.RewardAdLoader;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.RewardAd;

import app.ad.reward.AdDialogConfig;
import app.ad.reward.RewardInfo;

import app.activity.AdFacade;

import listener.SplashListener;

import app.util4.DisplayUtils;

import callback.AdListeners;
import callback.PopCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * An AdService backed by AdSdk's factory and AdLoaderHelper. Each entry point first checks whether
 * the config's activity is gone and reports failure through the listener. Every listener may be
 * null.
 */
public class PubAdLoaderService implements AdService {
    /**
     * Holds the class's simple name for Log calls, for example "PubAdLoaderService", or the
     * subclass name if subclassed. loadFeedAd has a local named tag, so it reaches this field as
     * this.tag.
     */
    private final String tag;
    //维护多个实例
    private Map<String, BannerAd> bannerLoaders;

    /**
     * Starts with an empty banner map, and bannerLoaders is never reassigned after this. Entries
     * are only added by loadNativeAd when config.isShowProgress() is true.
     */
    public PubAdLoaderService() {
        // getSimpleName reads the runtime class, so a subclass logs under its own name.
        tag = getClass().getSimpleName();
        bannerLoaders = new HashMap<>();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return AdServiceInfo.classNameOf(this);
    }

    @Override
    public void initAd(Context application, String plugin, AdListeners.InitListener adCallback) {
        if (adCallback != null) {
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int state) {
                    // Passes the integer state on unchanged and does not interpret it.
                    adCallback.onState(state);
                }

                @Override
                public void onResult(String plugin, String extra, String message) {
                    adCallback.onResult(plugin, extra, message);
                }
            });
        }
        SplashManager.startSplash(application, plugin);
    }


    /**
     * If the activity is live, extraInfo must be non-null, because its type and toString() are
     * read. A missing, finishing or destroyed activity still gets one callback, with an empty
     * string, so callers waiting on the result are always answered.
     */
    @Override
    public void showSplashAd(Activity activity, String realShowSdkAd, RewardInfo extraInfo, PopCallback callback) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            AdLoaderHelper.showPopWindow(activity, realShowSdkAd, extraInfo.getType(), extraInfo.toString(), result -> {
                if (callback != null)
                    callback.onResult(result);
            });
        } else {
            if (callback != null)
                callback.onResult("");
        }
    }

    /**
     * On every failure path the first argument is whatever isIgnoreAdOnDebug() returns, not a
     * fixed false. Only a close reports a plain true together with the ad code id.
     */
    @Override
    public void loadSplashAd(AdDialogConfig config, AdListeners.LoadListener responseListener) {
        if (config.isActivityInvalid()) {
            if (responseListener != null) {
                responseListener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = config.getTag();
        // isFlag() chooses the orientation: true asks for vertical video and false for horizontal.
        AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .orientation(config.isFlag() ? AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL : AdInteractionInfo.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAd adLoader;
        // When isLoaded() is true, the channel variant receives the config's positive and negative
        // texts. onAdError may overwrite these texts before the next attempt.
        if (config.isLoaded()) {
            adLoader = ads.sdk2.AdManager2.getAdFactory().createAdWithChannel(adRequest, config.getPositiveText(), config.getNegativeText(), config.getActivity());
        } else {
            adLoader = ads.sdk2.AdManager2.getAdFactory().createRewardAd(adRequest, config.getActivity());
        }
        // The factory can return null. The listener then gets the same failure response as for an
        // invalid activity, and nothing is loaded.
        if (adLoader == null) {
            if (responseListener != null) {
                responseListener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        LoggingAdListener callback = new LoggingAdListener() {

            @Override
            public void onAdClose(String adCodeId) {
                // Each override calls super first so LoggingAdListener sees the event, then
                // forwards it.
                super.onAdClose(adCodeId);

                if (responseListener != null) {
                    responseListener.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onError(int errorcode, String errorMsg) {
                super.onError(errorcode, errorMsg);
                if (responseListener != null) {
                    responseListener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);

                if (responseListener != null) {
                    responseListener.onVideoShow(s);
                }
            }

            @Override
            public void onAdError(int i, String s, String positiveText, String negativeText) {
                super.onAdError(i, s, positiveText, negativeText);
                // A closable config retries. The error's button labels are stored on the config,
                // so the next loadSplashAd call passes them to createAdWithChannel when isLoaded()
                // is true. The same listener is reused, so it can get callbacks from several
                // attempts. A config that is not closable reports failure once.
                if (config.isClosable()) {
                    config.setButtonLabels(positiveText, negativeText);
                    loadSplashAd(config, responseListener);
                } else {
                    if (responseListener != null) {
                        responseListener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (responseListener != null) {
                    responseListener.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (responseListener != null) {
                    responseListener.onRewardVerify();
                }
            }
        };
        // isVisible() goes through as the load's second argument and controls nothing else here.
        adLoader.load(callback, config.isVisible());
    }

    @Override
    public void loadDrawAd(AdDialogConfig options, AdListeners.LoadListener listener) {
        // Builds a JSON payload for the confirm dialog, shows it, and answers the listener exactly
        // once, from whichever dialog button ends it.
        if (options.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The mode decides both which extra block goes into the payload and which dialog variant
        // show() is asked for. Mode 1 adds a textInfo object, mode 2 adds text1 and text2 at top
        // level, and any other mode adds neither.
        int dialog_ad = options.getMode();
        JSONObject allData = new JSONObject();
        JSONObject adConfig = new JSONObject();

        try {
            // The display time is fixed at 3 whatever the config holds. adType and adCode come
            // from getPriority() and getTag().
            adConfig.put("time", 3);
            adConfig.put("adType", options.getPriority());
            adConfig.put("adCode", options.getTag());
            allData.put("adConfig", adConfig);

            if (dialog_ad == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", options.getImageUrl());
                textInfo.put("number", options.getCount());
                textInfo.put("unit", options.getRewardText());
                allData.put("textInfo", textInfo);
            } else if (dialog_ad == 2) {
                allData.put("text1", options.getExtraText());
                allData.put("text2", options.getFooterIcon());
            }

            int accountCount = AdManager2.getUserService().getCoin();
            JSONObject accountInfo = new JSONObject();
            // The coin balance is shown together with that balance divided by 10000, rounded to
            // one decimal. For example, 12345 coins gives "12345≈1.2元". Locale.ENGLISH keeps the
            // decimal separator a dot on every device.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH,  "%d≈%.1f元", accountCount, ((float) accountCount) / 10000.0f));
            allData.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ConfirmDialog confirmDialog = AdFacade.createAdLoader();

        confirmDialog.show(options.getActivity(), dialog_ad, allData.toString(), new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onConfirm(String msg) {
                // Both handlers release the dialog before calling the listener. Confirm reports
                // the debug-ignore flag with a null id, and closing reports true.
                confirmDialog.release();
                if (listener != null) {
                    listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                confirmDialog.release();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }
        });
    }

    @Override
    public void loadCustomAd(AdDialogConfig config, AdListeners.ErrorListener responseListener) {
        if (config.isActivityInvalid()) {
            if (responseListener != null) {
                responseListener.onError(404, "Activity is destroyed");
                responseListener.onResponse(false);
            }
            return;
        }
        String adCode = config.getTag();
        AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .build();
        // The returned feed ad is shown straight away in the config's container. There is no retry
        // path here.
        InterstitialAd adLoader = ads.sdk2.AdManager2.getAdFactory().createFeedAd(adRequest, config.getActivity());
        if (adLoader == null) {
            if (responseListener != null) {
                responseListener.onError(404, "InteractionFullAdLoader is null");
                responseListener.onResponse(false);
            }
            return;
        }
        adLoader.showIn(config.getContainer(), new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (responseListener != null) {
                    responseListener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message, String positiveText, String negativeText) {
                if (responseListener != null) {
                    responseListener.onError(code, message);
                    responseListener.onResponse(false);
                }
            }

            @Override
            public void onAdClicked() {
                if (responseListener != null) {
                    responseListener.onAdClicked();
                }
            }

            // Dismissal is the success signal: onResponse(true) with no separate close callback.
            @Override
            public void onDismiss() {
                if (responseListener != null) {
                    responseListener.onResponse(true);
                }
            }
        });
    }

    @Override
    public void loadNativeAd(AdDialogConfig config, AdListeners.ShowListener responseListener) {
        ViewGroup container = config.getContainer();
        // The container is read once and captured by the callbacks below, so later changes to the
        // config's container do not affect which view gets cleared.
        if (config.isActivityInvalid() || container == null) {
            if (responseListener != null) {
                responseListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                .adCode(config.getTag())
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(config.getActivity()), 0)
                .userId(AdFacade.getDeviceId())
                .build();
        BannerAd adLoader;
        boolean need_destroy;
        // When isShowProgress() is true, loaders are cached under
        // String.valueOf(config.hashCode()). A second call with the same config object finds the
        // entry, calls destroy() on it and shows again with need_destroy false. A first call
        // creates a loader and stores it only if it is non-null. Without isShowProgress() every
        // call creates a new loader that is never stored.
        if (config.isShowProgress()) {
            String hashcode = String.valueOf(config.hashCode());
            // The key depends on hashCode(), so two configs that hash alike share one cached
            // loader.
            if (bannerLoaders.containsKey(hashcode)) {
                adLoader = bannerLoaders.get(hashcode);
                need_destroy = false;
                adLoader.destroy();
            } else {
                need_destroy = true;
                adLoader = ads.sdk2.AdManager2.getAdFactory().createBannerAd(adRequest, config.getActivity());
                if (adLoader != null) {
                    bannerLoaders.put(hashcode, adLoader);
                }
            }
        } else {
            need_destroy = true;
            adLoader = ads.sdk2.AdManager2.getAdFactory().createBannerAd(adRequest, config.getActivity());
        }
        // If the factory returns null, onError(404, ...) is the only signal, and nothing is added
        // to the map or to the lifecycle.
        if (adLoader == null) {
            if (responseListener != null) {
                responseListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        adLoader.show(config.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (responseListener != null) {
                    responseListener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (responseListener != null) {
                    responseListener.onAdClose();
                }
                // The listener hears about the close before the container's views are removed.
                container.removeAllViews();
            }

            @Override
            public void onAdClicked() {
                if (responseListener != null) {
                    responseListener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (responseListener != null) {
                    responseListener.onError(code, message);
                }
            }

            @Override
            public void onAdLoaded() {
                if (responseListener != null) {
                    responseListener.onAdLoaded();
                }
                // With isExtraTextEnabled() the container is emptied as soon as the ad reports
                // loaded, right after the listener is told.
                if (config.isExtraTextEnabled()) {
                    container.removeAllViews();
                }
            }
        });
        //activity destroy,remove listener
        if (need_destroy && config.getActivity() instanceof ComponentActivity) {
            final BannerAd bannerAd = adLoader;
            ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer removes itself first, so it runs once per destroy event even if
                    // the lifecycle keeps dispatching.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (bannerAd != null) {
                            bannerAd.destroy();
                        }
                        // the map is keyed by config hash, so drop the entry holding this loader
                        bannerLoaders.values().remove(bannerAd);
                    }
                }
            });
        }
        // bindAdView has an empty body, so this call leaves the container unchanged.
        bindAdView(config.getContainer());
    }

    @Override
    public void preloadAd(AdDialogConfig config, AdListeners.PreloadListener nativeListener) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isActivityInvalid() || container == null) {
            if (nativeListener != null) {
                nativeListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The container check happens before the helper is called, so the helper never receives a
        // null container from this path.
        AdLoaderHelper.loadNativeFeed(activity, config.getPosition(), container, config.isCancelable(), config.getTimes(), config.getRewardCount(), config.getTag(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public <T> void onAdShow(T nativeAdInfo) {
                if (nativeListener != null) {
                    // The shown object is treated as a GMNativeAd. Its interaction type and action
                    // text are reported first, then the same object goes to the generic onAdShow
                    // overload.
                    GMNativeAd gmNativeAd = (GMNativeAd) nativeAdInfo;
                    nativeListener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                    nativeListener.onAdShow(nativeAdInfo);
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (nativeListener != null) {
                    nativeListener.onError(code, message);
                }
            }

            @Override
            public void onDislike() {
                if (nativeListener != null) {
                    nativeListener.onDislike();
                }
            }

            // The no-argument show event is left empty, so only the typed overload above notifies
            // the listener.
            @Override
            public void onAdShow() {
            }
        });
    }

    @Override
    public void loadVideoAd(AdDialogConfig options, AdListeners.ClickListener responseListener) {
        Activity activity = options.getActivity();
        ViewGroup container = options.getContainer();
        if (options.isActivityInvalid() || container == null) {
            if (responseListener != null) {
                responseListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // A null or empty tag falls back to the activity's simple class name, so an activity class
        // named MainActivity requests ad code "MainActivity".
        String adCode = TextUtils.isEmpty(options.getTag()) ? activity.getClass().getSimpleName() : options.getTag();
        // The width is the screen width minus a 76 dp margin converted to pixels. For example, a
        // 1080-pixel screen with a 228-pixel margin gives 852. The height passed is 0.
        int dialogWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        AdInteractionInfo adLoader = new AdInteractionInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(dialogWidth, 0)
                .userId(AdFacade.getDeviceId())
                .build();
        InsertAd pad_interstitial;
        // isLoaded() selects the notify-ad variant, and otherwise the splash-feed variant is
        // created.
        if (options.isLoaded()) {
            pad_interstitial = ads.sdk2.AdManager2.getAdFactory().createNotifyAd(adLoader, activity);
        } else {
            pad_interstitial = ads.sdk2.AdManager2.getAdFactory().createSplashFeedAd(adLoader, activity);
        }
        if (pad_interstitial == null) {
            if (responseListener != null) {
                responseListener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        InsertAd.InsertAdListener fullScreenListener = new InsertAd.InsertAdListener() {

            @Override
            public void onAdShow() {
                if (responseListener != null) {
                    responseListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // A cancelable config clears the container before the click is reported, so the
                // listener runs after the ad views are gone.
                if (options.isCancelable()) {
                    container.removeAllViews();
                }

                if (responseListener != null) {
                    responseListener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A closable config resets itself with applyDefaults() and loads again with the
                // same listener. Each attempt builds a new InsertAd and registers its own
                // lifecycle observer, so earlier attempts are still released on destroy. A config
                // that is not closable reports the original error.
                if (options.isClosable()) {
                    options.applyDefaults();
                    loadVideoAd(options, responseListener);
                } else {
                    if (responseListener != null) {
                        responseListener.onError(code, message);
                    }
                }
            }
        };
        // isVisible() is passed through as the flag argument.
        pad_interstitial.showInContainerWithFlag(container, fullScreenListener, options.isVisible());

        bindAdView(options.getContainer());

        // Without a ComponentActivity no observer is added, and release() is never called from
        // this class.
        if (activity instanceof ComponentActivity) {
            //activity destroy,remove listener
            final InsertAd fadInterstitial = pad_interstitial;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        fadInterstitial.release();
                    }
                }
            });
        }
    }


    @Override
    public void loadRewardAd(AdDialogConfig options) {
        if (options.isActivityInvalid()) {
            return;
        }
        AdLoaderHelper.preloadAd(options.getActivity(), options.getTag(), options.isLoading());
    }

    @Override
    public void bindAdView(View view) {

    }

    @Override
    public void loadExpressAd(AdDialogConfig options, AdListeners.ErrorListener responseListener) {
        if (options.isActivityInvalid()) {
            if (responseListener != null) {
                responseListener.onError(404, "Activity is destroyed");
                responseListener.onResponse(false);
            }
            return;
        }
        AdLoaderHelper.loadInteractionAd(options.getActivity(), options.getRetries(), options.getTag(), options.isDismissable(), new AdInteractionListener.ShowCallback() {

            @Override
            public void onAdShow() {
                if (responseListener != null) {
                    responseListener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (responseListener != null) {
                    responseListener.onError(code, message);
                    responseListener.onResponse(false);
                }
            }

            @Override
            public void onAdClicked() {
                if (responseListener != null) {
                    responseListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (responseListener != null) {
                    responseListener.onResponse(true);
                }
            }
        });
    }

    @Override
    public void loadFeedAd(AdDialogConfig config, AdListeners.LoadListener listener) {
        if (config.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // This local shadows the tag field. That is why the log call below uses this.tag, which
        // gives the class name and not the ad code.
        String tag = config.getTag();

        AdInteractionInfo adRequest = new AdInteractionInfo.Builder()
                .adCode(tag)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getDeviceId())
                .orientation(config.isFlag() ? AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL : AdInteractionInfo.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoAd adLoader;
        // isLoaded() selects the reward-video variant, and otherwise the draw-feed variant is
        // created.
        if (config.isLoaded()) {
            adLoader = ads.sdk2.AdManager2.getAdFactory().createRewardVideoAd(adRequest, config.getActivity());
        } else {
            adLoader = ads.sdk2.AdManager2.getAdFactory().createDrawFeedAd(adRequest, config.getActivity());
        }
        if (adLoader == null) {
            Log.e(this.tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        ActionAdListenerBase fullScreenListener = new ActionAdListenerBase() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // A closable config is reset with applyDefaults() and requested again with the
                // same listener. Without closable, a single failure response is sent.
                if (config.isClosable()) {
                    config.applyDefaults();
                    loadFeedAd(config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdClose(String adCodeId) {
                super.onAdClose(adCodeId);

                if (listener != null) {
                    listener.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);

                if (listener != null) {
                    listener.onVideoShow(s);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();

                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        };
        // isVisible() is the flag argument of the request.
        adLoader.requestAdWithFlag(fullScreenListener, config.isVisible());
    }

    @Override
    public void showInterstitialAd(AdDialogConfig options, AdListeners.ClickListener responseListener) {
        ViewGroup container = options.getContainer();
        if (options.isActivityInvalid() || container == null) {
            if (responseListener != null) {
                responseListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdLoaderHelper.loadCpuAd(options.getActivity(), container, options.getMessage(), options.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (responseListener != null) {
                    responseListener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String message) {
                if (responseListener != null) {
                    responseListener.onError(code, message);
                }
            }
        });
        bindAdView(options.getContainer());
    }

    @Override
    public void loadFullScreenAd(AdDialogConfig config, AdListeners.LoadListener listener) {
        if (config.isEnabled()) {
            loadBannerAd(config, listener);
        } else if (config.hasAction()) {
            loadFeedAd(config, listener);
        } else {
            loadSplashAd(config, listener);
        }
    }

    @Override
    public void loadBannerAd(AdDialogConfig config, AdListeners.LoadListener listener) {

        if (config.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The loader is created from the activity, tag and subtitle, with no AdInteractionInfo
        // request built.
        RewardAdLoader adLoader = ads.sdk2.AdManager2.getAdFactory().createAdapterWithIds(config.getActivity(), config.getTag(), config.getSubtitle());
        if (adLoader == null) {
            Log.e(this.tag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        RewardAdLoader.RewardAdListener fullScreenListener = new RewardAdLoader.RewardAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheState rewardVideoAdInfo) {
                if (listener != null) {
                    // The close reports the code id of the ad that was actually shown, taken from
                    // the cache state. That id can differ from the requested tag.
                    listener.onResponse(true, rewardVideoAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String posId) {
                if (listener != null) {
                    listener.onVideoShow(posId);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        };
        // isVisible() is passed as the second argument to loadAd.
        adLoader.loadAd(fullScreenListener, config.isVisible());
    }
}
