// Stand-in for the vivo ad SDK's reward video (its public UnifiedVivoRewardVideoAd, here under the app's
// name). load answers on the main Looper: an unknown position gets onAdError, else onAdReady. show opens a
// plain dialog that says it is an ad: onAdShow, then onRewardVerify (the video plays out), onAdClick on a
// click, onAdClose when it is closed. No network.
package ads.reward;

import android.app.Activity;
import android.app.Dialog;

import app.ad.request.AdError2;
import app.ad.request.AdRequest;
import com.vivo.standin.StandInAds;

public class RewardVideoAd {
    private final Activity activity;
    private final AdRequest request;
    private final RewardAdListener listener;

    public RewardVideoAd(Activity activity, AdRequest request, RewardAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(request == null ? null : request.getPosId())) {
                listener.onAdError(new AdError2(StandInAds.NO_AD, "no ad (stand-in)"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void show(Activity host) {
        Activity owner = host != null ? host : activity;
        Dialog dialog = new Dialog(owner);
        dialog.setContentView(StandInAds.text(owner, "Ad", listener::onAdClick));
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
        listener.onRewardVerify();
    }

    public int getPrice() {
        return StandInAds.PRICE;
    }
}
