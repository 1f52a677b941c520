/*
 * Loads and displays a splash ad through the AnyThink ATSplashAd SDK, with each request queued in
 * an AdSlotLoader that receives this adapter as its Loader. requestAd and show(ViewGroup,
 * callback, useCached) add requests to that loader, and load2 builds and loads the ATSplashAd,
 * reporting success or failure through the loader's LoadCallback. show(ATSplashAd, callback) then
 * swaps the ad's listener, using reflection, for one made by createListener. That listener feeds
 * clicks, impressions and dismissals to AdStatsStore, the event report and the caller's
 * SplashAdCallback. The container field is shared: show(ViewGroup, ...) stores it, and load errors
 * and ad display both use it.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.stats.AdStatsStore;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.util4.AppUtils;
import app.util4.LogUtil;
import ads.sdk2.ResultCallback;
import ads.sdk2.SplashAdContract;
import ads.sdk2.SplashAdContract.SplashAdCallback;
import codec.StringDecoder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the loader's Loader for ATSplashAd results and SplashAdCallback consumers, and also
 * implements ResultCallback, whose reportError turns failures into callback errors.
 */
public class SplashAdapter extends AdBase
    implements SplashAdContract, ResultCallback, AdSlotLoader.Loader<ATSplashAd, SplashAdCallback> {

  /**
   * Passed to the ATSplashAd constructor as the load timeout in milliseconds, so 10 seconds.
   */
  private static final int TIMEOUT_MS = 10_000;

  /**
   * Replaced by every load2 call; onAdLoaded hands this field, not a local, to the load callback.
   */
  public ATSplashAd splashAd;
  /**
   * Set after the first display and never reset, so one adapter shows at most one ad; onAdShow
   * also checks it before notifying the caller.
   */
  private boolean shown = false;
  /**
   * Null until show(ViewGroup, ...) runs; load errors are posted through it when present.
   */
  private ViewGroup container;
  private AdSlotLoader loader;

  public SplashAdapter(
      AdInteractionInfo adContext, AdMeta adSlot, String platform, Activity activity) {
    super(adContext, adSlot, activity, false);
    report =
        AdEventReport.create(adContext, 1, getAdRequest());
    String str = getAdRequest().getChannel();
    var requestId = getAdRequest().getAdId();
    // A null ad id becomes an empty string so the loader is always built with a non-null id.
    String id =  requestId == null ? "" : requestId;
    loader = new AdSlotLoader<>(str, 1, id);
  }

  @Override
  public void destroy() {}

  /**
   * Each call creates a fresh ATSplashAd with a listener that only drives the load callback;
   * display events are left to the listener installed later in show.
   */
  @Override
  public void load2(AdSlotLoader.LoadCallback<ATSplashAd> loadCallback) {
    LogUtil.logDebug(
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    final Activity activity = getActivity();
    ATSplashExListener extListener =
        new ATSplashExListener() {
          @Override
          public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {}

          @Override
          public void onDownloadConfirm(
              Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}

          @Override
          public void onAdLoadTimeout() {
            // With a container, the error is posted to the view's UI-thread queue; without one,
            // onError2 runs directly on whatever thread the SDK used.
            if (container != null) {
              container
                  .post(
                      new Runnable() {
                        @Override
                        public void run() {
                          if (loadCallback != null) {
                        loadCallback.onError2(
                                    12100,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                          }
                        }
                      });
            } else if (loadCallback != null) {
              loadCallback.onError2(
                          12100,
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }

          @Override
          public void onAdLoaded(boolean timeout) {
            if (loadCallback != null) {
              // The timeout flag is ignored; any load counts as success.
              loadCallback.onSuccess2(getAdRequest().getAdId(), splashAd);
            }
          }

          @Override
          public void onNoAdError(AdError error) {
            if (loadCallback != null) {
              // The SDK's own error code only appears inside the formatted message; the callback
              // always receives 12100.
              final String format =
                  String.format(
                      StringDecoder.decode(new byte[]{}, new byte[]{}),
                      new Object[] {error.getCode(), error.getFullErrorInfo()});
              if (container != null) {
                container
                    .post(
                        new Runnable() {
                          @Override
                          public void run() {
                            if (loadCallback != null) {
                                  loadCallback.onError2(
                                          12100,
                                          format);
                            }
                          }
                        });
              } else if (loadCallback != null) {
                loadCallback.onError2(
                        12100,
                        format);
              }
            }
          }

          // These display callbacks do nothing here because show replaces this listener before
          // displaying.
          @Override
          public void onAdClick(ATAdInfo entity) {}

          @Override
          public void onAdShow(ATAdInfo entity) {}

          @Override
          public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {}
        };
    splashAd = new ATSplashAd(activity, getAdRequest().getAdId(), extListener, TIMEOUT_MS, null);
    // Width, height and a true flag are set as local extras before loadAd, so the SDK has them for
    // this load.
    Map<String, Object> localExtras = new HashMap<>();
    localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdWidth());
    localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdHeight());
    localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    splashAd.setLocalExtra(localExtras);
    splashAd.loadAd();
  }

  @Override
  public void requestAd(@NonNull AdCallback callback) {
    // Queues a request that has no container.
    loader.addRequest(this, callback);
  }

  @Override
  public void show(
      ViewGroup adContainer, @NonNull SplashAdCallback adCb, boolean useCached) {
    reportLog(
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        "");
    // Stored before the visibility check, so even a rejected show leaves this container in place
    // for later load-error posts.
    container = adContainer;
    // An invisible container fails at once with code 12100 and nothing is queued.
    if (adContainer.getVisibility() != View.VISIBLE) {
      adCb.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{119, 55}), getPlacementId());
      return;
    }
    // Unless cached results are allowed, the loader is stopped before the new request is added.
    if (!useCached) {
      loader.stop();
    }
    loader.addTypedRequest(this, adCb);
  }

  @Override
  public void reportError(int i, String string, SplashAdCallback splashAdCallback) {
    reportLog(
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        string);
    if (splashAdCallback != null) {
      splashAdCallback.onError(12100, string, getPlacementId());
    }
  }

  @Override
  public void show(ATSplashAd splashAd, SplashAdCallback splashAdCallback) {
    if (!shown) {
      try {
        // Overwrites a declared field of the ad's concrete class with the display listener; if the
        // field is missing or inaccessible, the stack trace is printed and the ad is shown with
        // the load-time listener.
        Field field =
            splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        field.set(splashAd, createListener(splashAdCallback));
      } catch (NoSuchFieldException | IllegalAccessException e) {
        e.printStackTrace();
      }
      LogUtil.logDebug(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Uses the container from the most recent show(ViewGroup, ...) call.
      splashAd.show(getActivity(), this.container);
      shown = true;
    }
  }

  @Override
  public void show(ViewGroup container, @NonNull SplashAdCallback adCb) {
    // Always passes useCached as false, so this overload stops the loader first.
    show(container, adCb, false);
  }

  // Copies the serving network's platform, placement and eCPM into the report.
  private void applyAdInfo(ATAdInfo info) {
    if (info == null) {
      return;
    }
    // Network details are copied only while the report's platform equals one fixed decoded value;
    // any other platform is left untouched.
    if (report != null
        && StringDecoder.decode(new byte[]{}, new byte[]{24, 100}).equals(report.getPlatform())) {
      String platform = AppUtils.getNameForCode(info.getNetworkFirmId());
      // An unknown network id that maps to an empty name keeps the report's current platform.
      if (!AppUtils.isEmpty(platform)) {
        report.platform(platform);
      }
      String ecpm = String.valueOf(info.getEcpm());
      report.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
          .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Only click, dismiss and show act here; the load callbacks are empty because loading has
   * already finished.
   */
  private ATSplashExListener createListener(
      final SplashAdCallback callback) {
    final ATSplashExListener aTSplashExListener;
    aTSplashExListener =
        new ATSplashExListener() {
          @Override
          public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {}

          @Override
          public void onDownloadConfirm(
              Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {}

          @Override
          public void onAdLoadTimeout() {}

          @Override
          public void onAdLoaded(boolean timeout) {}

          @Override
          public void onNoAdError(AdError error) {}

          @Override
          public void onAdClick(final ATAdInfo info) {
            // Applied before reportLog so the logged report carries the serving network's
            // placement and eCPM.
            applyAdInfo(info);
            reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
            if (callback != null) {
              callback.onAdClicked();
            }
            String tkey = info.getShowId();
            var platform = AppUtils.getNameForCode(info.getNetworkFirmId());
            // The show id and platform name resolve to the request id under which AdStatsStore
            // records the click, with type 3.
            var requestId = resolveRequestId(platform, tkey);
            AdStatsStore.getInstance().recordClick(requestId, 3, platform);

          }

          @Override
          public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            LogUtil.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyAdInfo(info);
            reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
            if (callback != null) {
              // A dismissal reaches the caller as onTimeout.
              callback.onTimeout();
            }
          }

          @Override
          public void onAdShow(final ATAdInfo info) {
            LogUtil.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            String tKey = info.getShowId();
            String ecpm = String.valueOf(info.getEcpm());
            var platform = AppUtils.getNameForCode(info.getNetworkFirmId());
            applyAdInfo(info);
            var requestId = resolveRequestId(platform, tKey);
            // Recorded with the same type 3 as clicks, using the raw eCPM string.
            AdStatsStore.getInstance().recordImpression(requestId, 3, ecpm, platform);

            reportEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "",
                requestId);
            // Forwarded only once shown is true; shown is set after splashAd.show returns.
            if (callback != null && shown) {
              String ecpmStr;
              try {
                // Re-parsing normalises the eCPM text, so "1.5" stays "1.5" and text that cannot
                // be parsed becomes "0.0".
                ecpmStr = String.valueOf(Double.parseDouble(ecpm));
              } catch (Exception ignore) {
                ecpmStr = String.valueOf(0.0);
              }

              callback.onAdShow(info.getNetworkPlacementId(), ecpmStr);
            }
          }
        };
    return aTSplashExListener;
  }
}
