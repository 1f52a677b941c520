/*
 * Each public entry takes a placement code or an AdConfig2, fills an AdInteractionInfo, asks the
 * factory from AdManager2 for a loader of the wanted format and forwards that loader's events to a
 * caller callback. For several formats the config's isFallback flag chooses between two factory
 * methods, and isPreload turns an error into a fresh attempt with the same config and callback
 * instead of a failure report. Loaders shown in a ComponentActivity get a lifecycle observer that
 * releases or destroys them on ON_DESTROY. The popup path keeps process-wide state in the static
 * maps, which are filled on show and emptied on result, close or activity destroy.
 */
package app.ads.loader.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import app.sdk.core.ad.bean.AdInteractionInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.user.UserCenter;

import ads.sdk2.AdInteractionListener;
import ads.sdk2.AdManager2;
import ads.sdk2.BannerAd;
import ads.sdk2.ConfirmDialog;
import ads.sdk2.FullScreenAd;
import ads.sdk2.InsertAd;
import ads.sdk2.InterstitialAd;
import ads.sdk2.PermissionDialogLauncher;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.SplashAdContract;
import ads.sdk2.RewardAd;

import app.activity.AdFacade;

import ad.nativeview.ActionAdListenerBase;
import ad.nativeview.AdCallback;
import ad.nativeview.AdConfig2;
import ad.nativeview.AdErrorListener;
import ad.nativeview.AdListenerAdapter;
import ad.nativeview.AdListenerWrapper;
import ad.nativeview.LoggingAdListener;
import ad.nativeview.NativeAdBinder;
import ad.nativeview.QfqFeedAdapter;
import ad.nativeview.RewardDialogConfig;
import ad.nativeview.VideoAdListener;
import ad.nativeview.VideoCallback;
import ad.nativeview.VideoShowCallback;

import app.util4.DisplayUtils;
import app.util3.ScreenStatusHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Static entry points that build AdInteractionInfo, pick an ad loader and turn SDK callbacks into the app's
 * callback types. The static maps are shared by all activities.
 */
public class AdLoaderHelper {

	private static final String TAG = "oudocaxl6";

	/**
	 * Popup launchers keyed by activity class name plus ad code, so each activity class reuses one
	 * launcher per code; all entries for a class are dismissed and removed when an activity of
	 * that class is destroyed.
	 */
	private static Map<String, PermissionDialogLauncher> dialogCache = new HashMap<>();

	/**
	 * Popup listeners keyed by ad code plus the hash of the extra JSON; an entry lives until the
	 * first result or close for that key, and a second listener for a key already present is not
	 * stored.
	 */
	private static Map<String, AdErrorListener> callbackMap = new HashMap<>();

	// activities whose ON_DESTROY observer has already been registered
	private static Map<String, String> registeredActivities = new HashMap<>();

	/**
	 * Returns the live static map rather than a copy, so callers that change it change what
	 * showPopWindow reads.
	 */
	public static Map getDialogCache() {
		return dialogCache;
	}

	public static String getTag() {
		return TAG;
	}

	public static Map getCallbackMap() {
		return callbackMap;
	}

	public static Map getRegisteredActivities() {
		return registeredActivities;
	}

	//--------------------------------- FullScreenVideo Api ---------------------------------

	/**
	 * 加载全屏视频
	 * @param activity activity
	 * @param code 广告位id
	 * @param cb 回调
	 */
	public static void loadFullScreenVideo(final Activity activity, final String code, final VideoCallback cb) {
		// A bare code becomes a fresh AdConfig2 with only its URL set, so the preload, fallback
		// and orientation flags keep their default values.
		loadFullScreenVideo(activity, new AdConfig2().setUrl(code), cb);
	}

	public static void loadFullScreenVideo(final Activity activity, final AdConfig2 info, final VideoCallback cb) {
		// Missing input is reported at once as failure (false, null), so the callback always gets
		// an answer.
		if (activity == null || info == null) {
			Log.e(TAG, "activity is null");
			if(cb != null) cb.onResponse(false, null);
			return;
		}
		final String code = info.getUrl();

		// The ad is requested at a fixed 1080x1920 size; only the orientation comes from the
		// config, vertical or horizontal by isVertical.
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.adViewAcceptedSize(1080, 1920)
				.userId(AdFacade.getDeviceId())
				.orientation(info.isVertical() ? AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL : AdInteractionInfo.VIDEO_ORIENTATION_HORIZONTAL)
				.build();
		// isFallback selects createRewardVideoAd, otherwise createDrawFeedAd; both give a
		// RewardVideoAd.
		RewardVideoAd adLoader = info.isFallback() ? AdManager2.getAdFactory().createRewardVideoAd(p, activity) : AdManager2.getAdFactory().createDrawFeedAd(p, activity);
		if (adLoader == null) {
			Log.e(TAG, "无法获取QfqFullScreenAdLoader");
			if (cb != null) cb.onResponse(false, null);
			return;
		}
		adLoader.requestAd(new ActionAdListenerBase() {
			@Override
			public void onAdShow(String code) {
				super.onAdShow(code);
				if (cb != null) {
					// VideoAdListener is tested first, so a callback that implements both
					// interfaces receives only the no-argument onVideoShow.
					if (cb instanceof VideoAdListener) {
						((VideoAdListener) cb).onVideoShow();
					} else if(cb instanceof VideoShowCallback){
						((VideoShowCallback)cb).onVideoShow(code);
					}
				}
			}

			@Override
			public void onError(int code, String message) {
				super.onError(code, message);
				// With preload on, the source is cleared and the whole load runs again with the
				// same config and callback; the callback hears about the failure only when preload
				// is off.
				if(info.isPreload()){
					info.clearSource();
					loadFullScreenVideo(activity, info, cb);
				} else if(cb!=null){
					cb.onResponse(false, null);
				}
			}

			@Override
			public void onAdClose(String code) {
				super.onAdClose(code);
				if (cb != null) {
					// Success is reported on close, not on show, and carries the code the loader
					// passes to onAdClose.
					cb.onResponse(true, code);
				}
			}

			@Override
			public void onAdVideoBarClick() {
				super.onAdVideoBarClick();
			}

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				if (cb != null) {
					cb.onVideoSkip();
				}
			}
		});
	}

	//--------------------------------- RewardVideo Api ---------------------------------

	/**
	 * 加载激励视频
	 * @param activity activity
	 * @param code 广告位id
	 * @param cb 回调
	 */
	public static void loadRewardedVideo(final Activity activity, final String code, final VideoCallback cb) {
		loadRewardedVideo(activity, new AdConfig2().setUrl(code), cb);
	}

	public static void loadRewardedVideo(final Activity activity, final AdConfig2 src, final VideoCallback cb) {
		if(activity == null || src == null) {
			if(cb != null) {
				cb.onResponse(false, null);
			}
			return;
		}
		final String code = src.getUrl();

		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.adViewAcceptedSize(1080, 1920)
				.userId(AdFacade.getDeviceId())
				.orientation(src.getVideoOrientation())
				.build();
		// isFallback uses createAdWithChannel with the config's ad code and poster URL; otherwise
		// a plain rewarded ad is created.
		RewardAd adLoader = src.isFallback()
				? AdManager2.getAdFactory().createAdWithChannel(p, src.getAdCode(), src.getPosterUrl(), activity)
				: AdManager2.getAdFactory().createRewardAd(p, activity);
		if(adLoader == null){
			if(cb != null) cb.onResponse(false, null);
			return;
		}
		LoggingAdListener w = new LoggingAdListener() {
			@Override
			public void onAdShow(String ad) {
				super.onAdShow(ad);
				if (cb != null) {
					if (cb instanceof VideoAdListener) {
						((VideoAdListener) cb).onVideoShow();
					} else if (cb instanceof VideoShowCallback) {
						((VideoShowCallback) cb).onVideoShow(ad);
					}
				}
			}

			@Override
			public void onAdError(int errorCode, String msg, String configCode, String configMessage) {
				// Unlike onError below, this error carries a config code and message; with preload
				// on they are stored on the config through setSource before retrying, where the
				// full screen path calls clearSource instead.
				super.onAdError(errorCode, msg, configCode, configMessage);
				if(src.isPreload()) {
					src.setSource(configCode, configMessage);
					loadRewardedVideo(activity, src, cb);
				} else {
					if (cb != null) {
						cb.onResponse(false, null);
					}
				}
			}

			@Override
			public void onError(int i, String s) {
				// This error never retries, even with preload on.
				super.onError(i, s);
				if(cb != null) {
					cb.onResponse(false, null);
				}
			}

			@Override
			public void onAdVideoBarClick() {
				super.onAdVideoBarClick();
			}

			@Override
			public void onSkippedVideo() {
				super.onSkippedVideo();
				if(cb != null) {
					cb.onVideoSkip();
				}
			}

			@Override
			public void onAdClose(String data) {
				super.onAdClose(data);
				if(cb != null) {
					cb.onResponse(true, data);
				}
			}
		};
		// The interactive flag from the config is passed to the load.
		adLoader.load(w, src.isInteractive());
	}

	public static void loadVideo(Activity activity, AdConfig2 config, VideoCallback callback) {
		// type 5 is the full screen video, everything else is rewarded
		if (config.getOrientation() == 5) {
			loadFullScreenVideo(activity, config, callback);
		} else {
			loadRewardedVideo(activity, config, callback);
		}
	}

	public static void loadVideo(Activity activity, int adType, String code, VideoCallback callback) {
		loadVideo(activity, adType == 5, code, callback);
	}

	public static void loadVideo(Activity activity, boolean fullScreen, String code, VideoCallback callback) {
		if (fullScreen) {
			loadFullScreenVideo(activity, code, callback);
		} else {
			loadRewardedVideo(activity, code, callback);
		}
	}

	public static float recordMetric(float rewardRatio, boolean conditionA, boolean conditionB, double value) {
		// Returns the same constant whatever arguments are passed.
		return 0.9063248F;
	}

	//--------------------------------- 包含Dialog的激励视频 ---------------------------------

	public static void loadVideoWithDialog(Activity activity, int adType, String code, String preDesc, int number, String unit, VideoCallback callback){
		// Style 1 sends the text triple (preDesc, number, unit) to the dialog.
		showVideoDialog(activity, 1, adType, code, preDesc, number, unit, null, null, callback);
	}

	public static void loadVideoWithText(Activity activity, int adType, String code, String text1, String text2, VideoCallback cb){
		// Style 2 sends two free texts and no text triple.
		showVideoDialog(activity, 2, adType, code, null, 0, null, text1, text2, cb);
	}

	private static void showVideoDialog(final Activity activity, final int style, int adType, String code, String titleDesc, int seconds, String suffix, String text1, String text2, final VideoCallback callback) {
		if(activity == null){
			if (callback != null) {
				callback.onResponse(false, null);
			}
			return;
		}

		// Dialog payload: adConfig always holds time 3, the ad type and code; style 1 adds a
		// textInfo object, style 2 adds top-level text1 and text2, and any other style adds
		// neither.
		JsonObject json = new JsonObject();
		JsonObject jo = new JsonObject();
		jo.addProperty("time", 3);
		jo.addProperty("adType", adType);
		jo.addProperty("adCode", code);
		json.add("adConfig", jo);
		if (style == 1) {
			JsonObject js = new JsonObject();
			js.addProperty("preDesc", titleDesc);
			js.addProperty("number", seconds);
			js.addProperty("unit", suffix);
			json.add("textInfo", js);
		}
		if (style == 2) {
			json.addProperty("text1", text1);
			json.addProperty("text2", text2);
		}

		JsonObject js = new JsonObject();
		int points = UserCenter.getInstance().getCoin();
		// Shows the coin balance and its value at 10000 coins per unit, one decimal; for example
		// 25000 coins become "25000≈2.5元". Locale.ENGLISH keeps the decimal point a dot on every
		// device locale.
		js.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", points, points / 10000f));
		json.add("accountInfo", js);

		final ConfirmDialog loader = AdFacade.createAdLoader();
		loader.show(activity, style, json.toString(), new ConfirmDialog.ConfirmDialogListener() {
			@Override
			public void onConfirm(String error) {
				// The loader is released before the callback in both branches; onConfirm reports
				// false and only onDialogClose reports true, each with a null payload.
				loader.release();
				if (callback != null) {
					callback.onResponse(false, null);
				}
			}

			@Override
			public void onDialogClose() {
				loader.release();
				if (callback != null) {
					callback.onResponse(true, null);
				}
			}
		});
	}


	//---------------------------------- 加载插屏广告 --------------------------------------

	public static void loadInteraction(final Activity activity, final int style, final AdConfig2 info,
									   final AdInteractionListener.ShowCallback listener) {
		// info must be non-null, as getUrl is called before any check; activity is not checked
		// here either.
		String code = info.getUrl();
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.interactionType(style)
				.build();
		// isFallback picks createDrawAd, otherwise createCustomAd; a null loader is reported as
		// error 404.
		final AdInteractionListener loader = info.isFallback()
				? AdManager2.getAdFactory().createDrawAd(p, activity)
				: AdManager2.getAdFactory().createCustomAd(p, activity);
		if (loader == null) {
			if (listener != null) {
				listener.onError(404, "no adloader");
			}
			return;
		}
		loader.show(null, new AdInteractionListener.ShowCallback() {
			@Override
			public void onAdShow() {
				if (listener != null) {
					listener.onAdShow();
				}
			}

			@Override
			public void onAdClicked() {
				if (listener != null) {
					listener.onAdClicked();
				}
			}

			@Override
			public void onDismiss() {
				if (listener != null) {
					listener.onDismiss();
				}
			}

			@Override
			public void onError(int code, String msg) {
				// With preload on, the error is swallowed and the load restarts with cleared
				// source, so the listener sees only the outcome of the later attempt.
				if (info.isPreload()) {
					info.clearSource();
					loadInteraction(activity, style, info, listener);
				} else if (listener != null) {
					listener.onError(code, msg);
				}
			}
		});
	}

	/**
	 * Fire-and-forget variant: every event goes to a listener that does nothing.
	 */
	public static void loadInteraction(final Activity activity, int style, String code, boolean deeplink) {
		loadInteractionAd(activity, style, code, deeplink, new AdInteractionListener.ShowCallback(){
			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onDismiss() {
			}

			@Override
			public void onError(int code, String msg) {
			}
		});
	}

	public static void loadInteractionAd(final Activity activity, int style, String name, boolean useNative, AdInteractionListener.ShowCallback listener) {
		// With useNative the native page is opened and the listener is never called.
		if (useNative) {
			AdFacade.openNativePage(activity, style, name);
		} else {
			loadInteraction(activity, style, new AdConfig2().setUrl(name), listener);
		}
	}


	//---------------------------------- 加载自渲染信息流广告 --------------------------------------

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, String name, final QfqAdLoader.QfqFeedCallback callback) {
		// Width and height 0 mean "derive from the screen" in the full overload; clear defaults to
		// true.
		loadNativeFeed(activity, style, container, 0, 0, name, callback);
	}

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, boolean clear, String name, final QfqAdLoader.QfqFeedCallback callback) {
		loadNativeFeed(activity, style, container, clear, 0, 0, name, callback);
	}

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, int height, String name, final QfqAdLoader.QfqFeedCallback callback) {
		loadNativeFeed(activity, style, container, 0, height, name, callback);
	}

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, int width, int height, String name, final QfqAdLoader.QfqFeedCallback callback) {
		loadNativeFeed(activity, style, container, true, width, height, name, callback);
	}

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, boolean clear, int height, String name, final QfqAdLoader.QfqFeedCallback callback) {
		loadNativeFeed(activity, style, container, clear, 0, height, name, callback);
	}

	public static void loadNativeFeed(final Activity activity, final int style, final ViewGroup container, boolean clear, int w, int h, String name, final QfqAdLoader.QfqFeedCallback callback) {
		// A missing or finishing activity returns silently without calling the callback.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (w <= 0) {
			// Default width is the screen width less 76dp; for example a 1080px screen at density
			// 3 gives 1080 - 228 = 852, and the default height is then 426.
			w = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76f);
		}
		if (h <= 0) {
			h = w / 2;
		}
		// An empty name falls back to the activity's simple class name as the ad code.
		if (TextUtils.isEmpty(name)) {
			name = activity.getClass().getSimpleName();
		}

		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(name)
				.adViewAcceptedSize(w, h)
				.userId(AdFacade.getDeviceId())
				.build();
		// callback must be non-null past this point, since onAdShow and onError call it without a
		// check.
		final FullScreenAd loader = AdManager2.getAdFactory().createFullScreenAd(p, activity);
		if (loader == null) {
			if (callback != null) {
				callback.onAdError(404, "no adloader");
			}
			return;
		}
		// showWithConfig runs only once waitForConfig calls back, so all show events arrive later
		// than this call returns.
		loader.waitForConfig(() -> loader.showWithConfig(new FullScreenAd.FullScreenAdShowListener() {
			@Override
			public <T> void onAdShow(T obj) {
				//自渲染广告素材显示后，需要手动把容器设为可见
				if(container.getVisibility() != View.VISIBLE) {
					container.setVisibility(View.VISIBLE);
				}
				// The shown object is cast to GMNativeAd and bound into the container before the
				// callback hears of the show.
				NativeAdBinder.bindNativeAd(activity, style, container, (GMNativeAd)obj, callback);
				callback.onAdShow();
				if(callback instanceof QfqAdLoader.QfqNativeFeedCallback){
					((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(obj);
				}
			}

			@Override
			public void onAdClicked() {
				// With clear set, a click empties the container; a QfqFeedAdapter callback also
				// gets reportOpen.
				if (clear) {
					container.removeAllViews();
				}
				if(callback instanceof QfqFeedAdapter){
					((QfqFeedAdapter) callback).reportOpen();
				}
			}

			@Override
			public void onError(int code, String msg) {
				callback.onAdError(code, msg);
			}
		}));
		// Runs right after the show is scheduled, whatever its outcome.
		ScreenStatusHelper.clearView(container);
	}

	//---------------------------------- 加载信息流广告 --------------------------------------
	public static void loadFeedAd(Activity activity, ViewGroup container, String code, AdListenerAdapter listener) {
		loadFeedAd(activity, new AdConfig2().setContainer(container).setUrl(code), listener);
	}

	public static void loadFeedAd(final Activity activity, final AdConfig2 info, final AdListenerAdapter listener) {
		if(info == null) return;
		final ViewGroup container = info.getContainer();
		if(activity == null || activity.isFinishing() || container == null){
			return;
		}
		final String code = info.getUrl();
		// An empty code falls back to the activity's simple class name, as in loadNativeFeed.
		String id = TextUtils.isEmpty(code) ? activity.getClass().getSimpleName() : code;
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(id)
				.adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76f), 0)
				.userId(AdFacade.getDeviceId())
				.build();

		// isFallback picks createNotifyAd, otherwise createSplashFeedAd.
		final InsertAd loader = info.isFallback()
				? AdManager2.getAdFactory().createNotifyAd(p, activity)
				: AdManager2.getAdFactory().createSplashFeedAd(p, activity);
		AdListenerWrapper w = new AdListenerWrapper(listener) {
			@Override
			public void onAdClicked() {
				super.onAdClicked();
				// With isCover set, a click empties the container after the wrapped listener has
				// been told.
				if (info.isCover()) {
					container.removeAllViews();
				}
			}

			@Override
			public void onError(int code, String msg) {
				if (info.isPreload()) {
					info.clearSource();
					loadFeedAd(activity, info, listener);
				} else {
					super.onError(code, msg);
				}
			}
		};
		if (loader == null) {
			// A missing loader goes through the wrapper, so with preload on it also takes the
			// clear-and-retry path instead of reaching the listener.
			w.onError(404, "AppCompatFeedAdLoader is null");
			return;
		}
		loader.showInContainerWithFlag(container, w, info.isInteractive());
		ScreenStatusHelper.clearView(container);

		// Only a ComponentActivity gets the release on destroy; the observer removes itself first
		// so it fires once.
		if (activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						loader.release();
					}
				}
			});
		}
	}

	//---------------------------------- Banner广告 --------------------------------------
	public static void loadBannerAd(final Activity activity, String code, ViewGroup container, BannerAd.BannerAdListener listener) {
		// Full screen width with height 0; activity and container are not checked for null.
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
				.userId(AdFacade.getDeviceId())
				.build();
		final BannerAd loader = AdManager2.getAdFactory().createBannerAd(p, activity);
		if (loader == null) {
			if (listener != null) {
				listener.onError(404, "AppCompatBannerAdLoader is null");
			}
			return;
		}
		loader.show(container, listener);
		if (activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						// Banner, splash and feed loaders are torn down on destroy: destroy() here
						// and in the splash path, release() in the feed path.
						loader.destroy();
					}
				}
			});
		}
	}

	//---------------------------------- 开屏广告 --------------------------------------
	public static void loadSplashAd(final Activity activity, final ViewGroup container, final String code, final QfqAdLoader.QfqSplashGoCallback callback) {
		// No user id is set, unlike the other formats.
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.adViewAcceptedSize(1080, 1920)
				.build();
		final SplashAdContract loader = AdManager2.getAdFactory().createSplashAd(p, activity);
		// A missing loader is reported through onError if the callback is non-null; the SDK
		// callbacks below call it without a check, so it must be non-null whenever a loader
		// exists.
		if (loader == null) {
			if(callback != null) callback.onError();
			return;
		}
		loader.show(container, new SplashAdContract.SplashAdCallback() {
			@Override
			public void onAdClicked() {
				callback.onClick();
			}

			@Override
			public void onAdClosed() {
				callback.onClose();
			}

			@Override
			public void onTimeout() {
				// A timeout is reported as a close, so the caller moves on the same way as after a
				// normal close.
				callback.onClose();
			}

			@Override
			public void onError(int code, String msg, String type) {
				callback.onError();
			}

			@Override
			public void onAdShow(String event, String info) {

			}
		});

		if (activity instanceof ComponentActivity) {
			((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						source.getLifecycle().removeObserver(this);
						loader.destroy();
					}
				}
			});
		}
	}

	//---------------------------------- 加载全屏互动广告 --------------------------------------
	public static void loadInteractionFullAd(final Activity activity, final AdConfig2 src, final AdCallback cb) {
		if(activity == null || src == null){
			if(cb != null) cb.onResponse(false);
			return;
		}
		final String code = src.getUrl();
		AdInteractionInfo p = new AdInteractionInfo.Builder()
				.adCode(code)
				.adViewAcceptedSize(1080, 1920)
				.userId(AdFacade.getDeviceId())
				.build();
		// The factory's createFeedAd supplies the interstitial loader here.
		InterstitialAd loader = AdManager2.getAdFactory().createFeedAd(p, activity);
		if (loader == null) {
			if(cb != null) cb.onResponse(false);
			return;
		}
		// The container comes from the config and is passed on even when it is null.
		ViewGroup container = src.getContainer();
		loader.showIn(container, new InterstitialAd.InterstitialAdListener() {
			@Override
			public void onAdShow() {
				if(cb != null) cb.onAdShow();
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdError(int errorCode, String msg, String configCode, String configMessage) {
				// Any error reports false and dismissal reports true; clicks are not forwarded.
				if(cb != null) cb.onResponse(false);
			}

			@Override
			public void onDismiss() {
				if(cb != null) cb.onResponse(true);
			}
		});
	}


	//---------------------------------- 弹窗 --------------------------------------
	public static void showPopWindow(final Activity activity, String adCode, int adType, String extraJson, final AdErrorListener listener) {
		// The lookup and the cache both use the activity class name plus adCode as the key.
		// An empty adCode always gets a new launcher from AdFacade, and that launcher is
		// never cached.
		final PermissionDialogLauncher dialogLocal = !TextUtils.isEmpty(adCode) && dialogCache.containsKey(activity.getClass().getName() + adCode)
				? dialogCache.get(activity.getClass().getName() + adCode)
				: AdFacade.getPermissionLauncher();

		// Caching and destroy cleanup apply only to a non-empty ad code.
		if (!TextUtils.isEmpty(adCode)) {
			final String className = activity.getClass().getName();
			String key = className + adCode;
			if(!dialogCache.containsKey(key)) {
				dialogCache.put(key, dialogLocal);
			}

			// Each activity class gets one destroy observer until destroyed; the marker is cleared
			// on destroy so a later instance registers again. Instances of the same class share
			// the cache entries, so the first one destroyed dismisses them for all.
			if (!registeredActivities.containsKey(className) && activity instanceof ComponentActivity) {
				registeredActivities.put(className, "");
				((ComponentActivity)activity).getLifecycle().addObserver(new LifecycleEventObserver() {
					@Override
					public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
						if(event == Lifecycle.Event.ON_DESTROY) {
							source.getLifecycle().removeObserver(this);
							registeredActivities.remove(className);
							Iterator<Map.Entry<String, PermissionDialogLauncher>> iterator = dialogCache.entrySet().iterator();
							while (iterator.hasNext()) {
								Map.Entry<String, PermissionDialogLauncher> entry = iterator.next();
								// Keys are class name plus ad code, so matching on the class-name
								// prefix dismisses and removes that class's launchers.
								if(entry.getKey().startsWith(className)){
									entry.getValue().dismissDialog();
									iterator.remove();
								}
							}
						}
					}
				});
			}
		}

		// extraJson must be non-null; the key is the ad code followed by the JSON hash, for
		// example "a1" with hash 123 gives "a1123", and a null adCode turns into the text "null".
		final String key = adCode + extraJson.hashCode();

		// If a listener is already stored for the key, the new one is dropped and the earlier one
		// gets the next result.
		if(listener != null && !callbackMap.containsKey(key)) {
			callbackMap.put(key, listener);
		}

		dialogLocal.loadAd(activity, adType, extraJson, new PermissionDialogLauncher.PermissionDialogListener() {
			@Override
			public void onResult(String url, String error) {
				// The URL is opened on every result before the listener is told; an empty error is
				// passed on as "".
				AdFacade.openUrl(url);
				if(callbackMap.containsKey(key)) {
					callbackMap.get(key).onError(TextUtils.isEmpty(error) ? "" : error);
					callbackMap.remove(key);
				}
			}

			@Override
			public void onDialogClose() {
				if(callbackMap.containsKey(key)) {
					callbackMap.get(key).onError("");
					callbackMap.remove(key);
				}
				// A launcher made for an empty ad code is never cached, so it is dismissed here on
				// close instead of by the destroy observer.
				if (TextUtils.isEmpty(adCode) && dialogLocal != null) {
					dialogLocal.dismissDialog();
				}
			}
		});
	}

	public static void preloadAd(Activity activity, String code, boolean isFinish) {
		// Opens the code through the browser launcher with a fixed true flag, whatever isFinish
		// is.
		AdManager2.getBrowserLauncher().openBrowser(activity, code, true);
	}

	public static void loadPopWindow(Activity activity, RewardDialogConfig config) {
		// A null code and listener mean no caching, no destroy cleanup and no callback; the
		// launcher is dismissed on close.
		loadPopWindow(activity, null, config, null);
	}

	public static void loadPopWindow(Activity activity, String code, RewardDialogConfig config, AdErrorListener listener) {
		// The config's mode becomes the ad type and its toString output the extra JSON, which also
		// forms the listener key.
		showPopWindow(activity, code, config.getMode(), config.toString(), listener);
	}

	public static void loadCpuAd(final Activity activity, final ViewGroup container, final String adid, final int layoutId, final QfqAdLoader.QfqCpuAdCallback callback) {
		final String random = UUID.randomUUID().toString();
		// A UUID string has 32 hex digits once its four dashes are removed; the first 16 are sent
		// as the custom user id, new on every call.
		final String customAcquisition = random.replace("-", "").substring(0,16);
		CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
				.setLpFontSize(CpuLpFontSize.REGULAR)
				.setCustomUserId(customAcquisition);//设置透传参数1 customUserid
		CPUWebAdRequestParam request = builder.build();
		CpuAdView complicatedCpuAdView = new CpuAdView(activity, adid, layoutId, request,
				new CpuAdView.CpuAdViewInternalStatusListener() {
					@Override
					public void onContentClick() {
					}

					@Override
					public void onContentImpression(String impressionContentNums) {
					}

					@Override
					public void onAdClick() {
					}

					@Override
					public void loadDataError(String reason) {
						// Only load errors (code 0) and ad impressions reach the callback; the
						// other content events are ignored.
						if(callback != null) {
							callback.onAdError(0, reason);
						}
					}

					@Override
					public void onAdImpression(String impressionAdNums) {
						if(callback != null) {
							callback.onAdShow();
						}
					}

					@Override
					public void onLpContentStatus(Map<String, Object> map) {
					}


					@Override
					public void onExitLp() {
					}
				});
		// Data is requested before the view is attached; the container is emptied so the new view
		// is its only child.
		complicatedCpuAdView.requestData();

		container.removeAllViews();
		container.addView(complicatedCpuAdView);
	}

	public static void loadCpuAd(final Activity activity, final ViewGroup container, final String adid, final QfqAdLoader.QfqCpuAdCallback callback) {
		// Uses a fixed layout id of 1022.
		loadCpuAd(activity, container, adid, 1022, callback);
	}
}
