/*
 * Adapts a reward video ad to the RewardAd interface. load starts the countdown from
 * startCountdown, builds a request from the base ad id plus back-URL info, and creates a
 * RewardVideoAd whose listener passes clicks, closes, shows, rewards and errors on to the caller's
 * VideoAdListener. When the ad reports ready it is displayed at once through showAd. The countdown
 * is cancelled in showAd, before the ad is displayed, and also when an error arrives.
 */
package ads.adapter;

import ads.sdk2.RewardAd;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;

import ads.reward.RewardAdListener;
import ads.reward.RewardVideoAd;

import app.ad.request.AdError2;
import app.ad.request.AdRequest;

import codec.StringDecoder;

public class RewardVideoLoader extends AdBase implements RewardAd {

    /**
     * Replaced on every load call and null before the first one; showAd relies on that null check.
     */
    private RewardVideoAd rewardAd;

    public RewardVideoLoader(AdInteractionInfo adUnit, AdMeta adMeta, String extra, Activity activity) {
        super(adUnit, adMeta, extra, activity, true);
        this.report = AdEventReport.create(adUnit, 4, getAdRequest());
        trace("kpgdfynp");
    }

    /**
     * Cancels only when a countdown exists, so calling it before startCountdown, or calling it
     * twice, does nothing more than skip or repeat the cancel.
     */
    private void destroyAd() {
        if (this.countdown != null) {
            trace("pegmkh");
            this.countdown.cancel();
        }
    }

    // Ignores its argument and always returns the same fixed string.
    public static String trace(String str) {
        return "aqvceanpr";
    }

    @Override
    public void load(@NonNull RewardAd.VideoAdListener events, boolean z) {
        // The countdown starts before the request is built and keeps running through loading until
        // showAd or onAdError cancels it.
        startCountdown();
        trace("eaikpt");

        // The new request carries the same ad id as the base request.
        AdRequest.Builder builder = new AdRequest.Builder(getAdRequest().getAdId());
        trace("wqtpd");
        builder.setBackUrlInfo(new BackUrlInfo(
                StringDecoder.decode(new byte[]{64, 55, 64, 49, 84, 44, 89, 41, 69, 59, 68, 100, 25, 113, 84, 44, 89, 41, 69, 59, 68, 112, 64, 55, 64, 49, 24, 61, 89, 51}, new byte[]{54, 94}),
                StringDecoder.decode(new byte[]{-89, 120, -89, 126, -114, 99, -76, 102, -80, 99, -75, 78, -77, 101, -65}, new byte[]{-47, 17})
        ));

        AdRequest req = builder.build();
        this.rewardAd = new RewardVideoAd(
                getActivity(), req,
                new RewardAdListener() {
                    @Override
                    public void onAdClick() {
                        events.onAdVideoBarClick();
                        trackClick(true, 0.6347722f);
                    }

                    @Override
                    public void onAdClose() {
                        events.onAdClose(RewardVideoLoader.this.getAdRequest().getAdId());
                        trackEvent(567861075778335184L, true, true);
                    }

                    @Override
                    public void onAdReady() {
                        // Being ready leads straight to display, so load by itself ends with the
                        // ad on screen.
                        RewardVideoLoader.this.showAd();
                        trackEvent(-8446491377276695023L, true, false);
                    }

                    @Override
                    public void onAdShow() {
                        StringBuilder sb = new StringBuilder();
                        // Reads the price through the static accessor and passes its text form to
                        // onAdShow.
                        sb.append(RewardVideoLoader.getRewardAd(RewardVideoLoader.this).getPrice());
                        events.onAdShow(sb.toString());
                        trackEvent(1805606201699356230L, false, false);
                    }

                    @Override
                    public void onRewardVerify() {
                        events.onRewardVerify();
                    }

                    @Override
                    public void onAdError(AdError2 err) {
                        // The countdown is cancelled before the caller hears of the error; the
                        // last two listener arguments are always empty strings.
                        destroyAd(RewardVideoLoader.this);
                        trackClick(false, 0.25371242f);
                        events.onAdError(err.getCode(), err.getMessage(), "", "");
                    }

                    // No-op hook; always returns false.
                    public static boolean trackClick(boolean z, float f) {
                        return false;
                    }

                    // No-op hook; always returns false.
                    public static boolean trackEvent(long l, boolean z, boolean z1) {
                        return false;
                    }
                }
        );

        trace("qtrwjkriw");
        // Loading starts only after rewardAd is assigned, so listener callbacks such as onAdReady
        // find the field set.
        this.rewardAd.load();
    }

    @Override
    public void show(@NonNull RewardAd.VideoAdListener events) {
        // show always runs a fresh load with false, and the ad then appears through onAdReady
        // rather than from an earlier load.
        load(events, false);
        trace("tlvtrnv");
    }

    public void showAd() {
        if (this.rewardAd != null) {
            trace("ejojaowcsd");
            // The countdown is stopped before the ad is shown.
            destroyAd();
            this.rewardAd.show(getActivity());
        }
    }

    /**
     * Gives the anonymous listener access to the instance's private destroyAd.
     */
    public static void destroyAd(RewardVideoLoader rewardVideoLoader) {
        rewardVideoLoader.destroyAd();
    }

    public static RewardVideoAd getRewardAd(RewardVideoLoader rewardVideoLoader) {
        return rewardVideoLoader.rewardAd;
    }
}
