package riskcheck;

import android.app.Activity;

/**
 * Stand-in for the risk-control SDK's RiskWarningManager. The real SDK asks its server how risky this
 * device and account are; that service can't be had here, so every request answers level 0 (no risk).
 */
public class RiskWarningManager {

    public interface RiskCallback {
        void onResult(int riskLevel);
    }

    private static final RiskWarningManager INSTANCE = new RiskWarningManager();

    public static RiskWarningManager getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, String appId, RiskCallback callback) {
        if (callback != null) {
            // Answers level 0 at once, on the caller's thread.
            callback.onResult(0);
        }
    }
}
