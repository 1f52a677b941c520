/*
 * Shows a promotional dialog activity and then, after a configured delay, loads a reward-style ad,
 * reporting the outcome to a ConfirmDialogListener. show checks the type and data, keeps the
 * listener and a new Handler, and calls launchAdActivity. launchAdActivity parses the JSON into a
 * video (type 1) or gift (type 2) info object, starts the matching activity and posts a delayed
 * call to loadByType. loadByType drops the Handler and sends ad type 4 to loadBannerAd and type 5
 * to loadFullScreenAd; the banner path falls back to loadRewardAd when its ad reports onAdError.
 * The listener and Handler are state shared by these steps, and release clears the listener.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.core.ad.bean.AdInteractionInfo;
import app.client.sdk.ads.data.model.GiftDialogInfo;
import app.client.sdk.ads.data.model.VideoDialogInfo;
import com.app.sdk.module.browser.activity.GiftDialogActivity;
import com.app.sdk.module.browser.activity.VideoDialogActivity;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;
import ads.sdk2.ConfirmDialog;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.RewardAd;

import app.util4.AppUtils;

public class AdController implements ConfirmDialog {

    /**
     * Created in show and set to null by loadByType once the delayed load fires, so each show call
     * posts through its own Handler.
     */
    private Handler handler;

    /**
     * Set by show and cleared by release; every callback below checks it for null first, so after
     * release no result reaches the old listener.
     */
    private ConfirmDialogListener listener;

    /**
     * A public entry point that posts through handler, so it relies on show having run first; if
     * handler is null, the resulting exception is caught and reported through onConfirm.
     */
    public void launchAdActivity(final Activity activity, final int adType, final String adData) {

        if (adType == 1) {

            try {

                // These flagToken and baseToken calls return fixed values that are ignored, so
                // they do not change the flow.
                flagToken(false);

                // A malformed adData throws JSONException here, before any activity starts, and
                // the catch below turns it into onConfirm.
                JSONObject jsonObject = new JSONObject(adData);

                final VideoDialogInfo videoInfo = new VideoDialogInfo();
                baseToken();
                videoInfo.jsonToObject(jsonObject);


                Intent intent = new Intent();
                // The parsed info object travels to VideoDialogActivity as an intent extra, so
                // that activity reads the same adConfig that drives the delayed load.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoInfo);
                baseToken();
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);

                flagToken(false);

                // If adConfig is null, the NullPointerException is caught by the same handler as
                // parse errors.
                int time = videoInfo.adConfig.time;

                // Falls back to 3 seconds when the config gives no positive delay
                int delayTime = 3;

                if (time > 0) {
                    delayTime = time;
                }

                baseToken();


                // The delay is in seconds turned into milliseconds: a time of 5 posts after 5 *
                // 1000 = 5000 ms, and a time of 0 or -2 keeps the default, giving 3000 ms.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The ad type and code come from the dialog's config, not from show's
                        // arguments, and extraData is null, so the loaders send empty action and
                        // task ids.
                        loadByType(activity, videoInfo.adConfig.adType, videoInfo.adConfig.adCode, null);
                        ratioOf(7216573333091993310L, 0.2276271F, -2528012429195641147L, "");
                    }

                    public static double baseValue() {
                        return 0.8210058149099434;
                    }

                    public static double ratioOf(long value, float ratio, long offset, String tag) {
                        return 0.8752051074402489;
                    }

                    public static double scaleOf(long value) {
                        return 0.46397595601588904;
                    }

                    public static long offsetOf(float ratio, long value) {
                        return -5688347548043917067L;
                    }
                }, delayTime * 1000);


            } catch (Exception e) {
                // Failures in the type 1 branch are reported once through onConfirm, and the
                // method returns without scheduling any ad load.
                if (listener != null) {
                    listener.onConfirm(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            baseToken();
        } else if (adType == 2) {

            // Follows the same parse, start, delay and load steps as type 1, but uses
            // GiftDialogInfo and GiftDialogActivity.
            try {

                JSONObject jsonObject = new JSONObject(adData);

                baseToken();

                final GiftDialogInfo giftInfo = new GiftDialogInfo();
                giftInfo.jsonToObject(jsonObject);

                baseToken();

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), giftInfo);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                baseToken();

                int time = giftInfo.adConfig.time;

                // Falls back to 3 seconds when the config gives no positive delay
                int delayTime = 3;

                if (time > 0) {
                    delayTime = time;
                }

                baseToken();


                // Uses the same delay rule as type 1: the config time in seconds if it is
                // positive, otherwise 3 seconds.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadByType(activity, giftInfo.adConfig.adType, giftInfo.adConfig.adCode, null);
                        checkRatio(0.08821315788418471);
                    }

                    public static boolean checkRatio(double ratio) {
                        return false;
                    }
                }, delayTime * 1000);


            } catch (Exception e) {
                if (listener != null) {
                    listener.onConfirm(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            flagToken(true);
        }
    }

    /**
     * Requires non-blank data only for type 2; type 1 goes ahead even with blank data, and its
     * JSON parse then fails into onConfirm.
     */
    @Override
    public void show(Activity activity, int adType, String adData, ConfirmDialogListener listener) {

        if (adType == 1 || (adType == 2 && !AppUtils.isBlank(adData))) {

            baseToken();

            this.listener = listener;
            // Handler() binds to the calling thread's Looper, so show must be called on a thread
            // that has one, normally the UI thread; the delayed load then runs on that thread.
            handler = new Handler();

            baseToken();

            launchAdActivity(activity, adType, adData);
        } else {

            // Any other type, or type 2 with blank data, is rejected at once through onConfirm
            // without starting an activity.
            flagToken(false);

            if (listener != null) {
                String a = StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onConfirm(a);
            }

        }

        baseToken();

    }

    /**
     * Clears only the listener; a delayed load already posted still runs and creates ads, but its
     * results are not delivered.
     */
    @Override
    public void release() {


        if (listener != null) {

            baseToken();

            listener = null;

        }

    }

    /**
     * extraData is passed through to the loaders, which read an action id and a task id from it
     * when it is not blank.
     */
    private void loadByType(Activity activity, int adType, String adData, String extraData) {

        // Setting handler to null marks the delayed step as done; a later show creates a new
        // Handler.
        if (handler != null) {
            pairRatio(1201843417, 127867593);
            handler.removeCallbacks(null);
            handler = null;
        }

        baseToken();

        // When AppUtils.isAvailable is false, the ad is skipped and the listener gets
        // onDialogClose, not onConfirm.
        if (!AppUtils.isAvailable()) {

            if (listener != null) {
                listener.onDialogClose();
            }

        } else {

            baseToken();

            // Types other than 4 and 5 load nothing and leave the listener without any callback.
            if (adType == 4) {

                loadBannerAd(activity, adData, extraData);

            } else if (adType == 5) {

                loadFullScreenAd(activity, adData, extraData);

            }
        }

    }

    /**
     * Builds the request, asks the factory for a reward video ad, and maps a missing ad or onError
     * to onConfirm and onAdClose to onDialogClose.
     */
    private void loadFullScreenAd(final Activity activity, final String adData, final String extraData) {

        flagToken(true);

        String actionID = "";
        String taskId = "";


        // A JSON error here is only printed; both ids then stay empty and the request is still
        // sent.
        if (!AppUtils.isBlank(extraData)) {

            try {

                JSONObject jsonObject = new JSONObject(extraData);

                pairRatio(-1464078946, 495772439);

                actionID = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));


            } catch (JSONException e) {

                e.printStackTrace();
            }

        }

        flagToken(true);

        // The builder fixes the accepted view size at 1080 by 1920 and takes the user id from the
        // ads.sdk AdManager2 singleton, while the ad objects come from the ads.sdk2 factory.
        AdInteractionInfo.Builder requestBuilder = new AdInteractionInfo.Builder().adCode(adData);


        AdInteractionInfo request = requestBuilder.adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionID)
                .taskId(taskId)
                .build();

        baseToken();


        RewardVideoAd rewardAd = ads.sdk2.AdManager2.getAdFactory().createRewardVideoAd(request, activity);

        baseToken();


        // A null ad from the factory is treated as a failure and reported through onConfirm.
        if (rewardAd == null) {


            if (listener != null) {

                String a = StringDecoder.decode(new byte[]{}, new byte[]{});

                listener.onConfirm(a);

            }

            flagToken(true);

        } else {


            // Only onAdClose and onError reach the listener; show, skip and bar-click events are
            // ignored.
            rewardAd.requestAd(new RewardVideoAd.RewardVideoAdListener() {

                @Override
                public void onSkippedVideo() {


                }

                @Override
                public void onAdVideoBarClick() {


                }

                @Override
                public void onAdShow(String creativeId) {

                }

                @Override
                public void onAdClose(String rewardInfo) {
                    if (listener != null) {

                        flagCode(true);

                        listener.onDialogClose();


                    }
                }

                @Override
                public void onError(int code, String message) {

                    if (listener != null) {

                        flagCode(false);

                        String a = StringDecoder.decode(new byte[]{}, new byte[]{});

                        listener.onConfirm(a);

                    }

                }

                public static int flagCode(boolean i) {
                    return 2045720942;
                }
            });

            flagToken(false);

        }

    }

    /**
     * Unlike the full-screen path, an ad error here does not go to the listener; onAdError hands
     * the request to loadRewardAd, and onError does nothing.
     */
    private void loadBannerAd(final Activity activity, String adData, String extraData) {


        baseToken();


        String actionID = "";
        String taskId = "";

        if (!AppUtils.isBlank(extraData)) {

            try {


                JSONObject jsonObject = new JSONObject(extraData);

                baseToken();


                actionID = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                pairRatio(-890045334, -1215052011);

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

        AdInteractionInfo.Builder requestBuilder = new AdInteractionInfo.Builder().adCode(adData);

        flagToken(true);

        AdInteractionInfo request = requestBuilder.adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionID)
                .taskId(taskId)
                .build();

        pairRatio(-1062111142, 93440743);


        // Uses createRewardAd, while loadFullScreenAd uses createRewardVideoAd; both take the same
        // request and activity.
        RewardAd bannerLoader = ads.sdk2.AdManager2.getAdFactory().createRewardAd(request, activity);


        baseToken();


        if (bannerLoader == null) {


            if (listener != null) {

                String a1 = StringDecoder.decode(new byte[]{}, new byte[]{});

                listener.onConfirm(a1);

            }

            pairRatio(-1508668767, -1855034376);

        } else {



            bannerLoader.show(new RewardAd.VideoAdListener() {

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onAdShow(String creativeId) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                // The adCode and rewardInfo given by this callback become the data and extraData
                // for the fallback ad.
                @Override
                public void onAdError(int type, String creativeId, String adCode, String rewardInfo) {

                    loadRewardAd(activity, request, adCode, rewardInfo);

                }

                // The fallback is skipped once the ad closes, so the listener receives a single
                // onDialogClose.
                @Override
                public void onAdClose(String adCode) {

                    if (listener != null) {

                        listener.onDialogClose();

                    }

                    resetState(false, true, 1913067820);
                }

                public static int computeCode(long a, float p, float h) {
                    return 1034545761;
                }

                public static void resetState(boolean h, boolean w, int i) {
                }

                public static boolean checkCode(int u, long u1) {
                    return -27076666 <= -2073008010;
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onRewardVerify() {
                }
            });

            pairRatio(-381844619, -71829035);

        }

    }

    /**
     * The last step of the fallback: it has no further fallback, so its onAdError is reported
     * through onConfirm.
     */
    private void loadRewardAd(final Activity activity, final AdInteractionInfo request, String adData, String extraData) {


        // createAdWithChannel takes the original request together with the ad code and info from
        // the failed ad.
        final RewardAd rewardVideoLoader = ads.sdk2.AdManager2.getAdFactory().createAdWithChannel(request, adData, extraData, activity);
        pairRatio(2072182838, -2108533091);


        // A missing fallback ad ends the flow with onConfirm, as in the other loaders.
        if (rewardVideoLoader == null) {


            if (listener != null) {

                String a2 = StringDecoder.decode(new byte[]{}, new byte[]{});

                listener.onConfirm(a2);

            }

            flagToken(true);

        } else {



            // onError, like the show, skip, install and download events, is not passed to the
            // listener here; only onAdError and onAdClose are.
            rewardVideoLoader.show(new RewardAd.VideoAdListener() {


                @Override
                public void onAdError(int rewardType, String creativeId, String actionId, String rewardInfo) {
                    if (listener != null) {


                        mapCode(-80977678);


                        String a = StringDecoder.decode(new byte[]{}, new byte[]{});

                        listener.onConfirm(a);

                    }
                }

                @Override
                public void onAdClose(String adCode) {
                    if (listener != null) {


                        resolveCode();


                        listener.onDialogClose();


                    }
                }

                @Override
                public void onAdShow(String creativeId) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onRewardVerify() {
                }

                public static int mapCode(int n) {
                    return 18308056;
                }

                public static int resolveCode() {
                    return 1872972312;
                }
            });

            baseToken();


        }

    }

    /**
     * Returns a fixed constant; none of the callers in this class use the result.
     */
    public static long baseToken() {
        return 8999782824507867983L;
    }

    /**
     * Ignores its argument and returns a fixed constant.
     */
    public static long flagToken(boolean flag) {
        return -8451210884565169815L;
    }

    /**
     * Ignores both arguments and returns a fixed constant.
     */
    public static double pairRatio(int first, int second) {
        return 0.24174335555653237;
    }

}
