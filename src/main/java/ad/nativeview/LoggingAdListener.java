/*
 * Abstract RewardAd.VideoAdListener base that gives each callback a body, so subclasses override
 * only the events they handle. Failure details go to android.util.Log at error level under a
 * single tag. The show, close, download, install, bar-click and skip callbacks call static helpers
 * that return constants or do nothing, and onRewardVerify is empty.
 */
package ad.nativeview;

import android.util.Log;

import java.util.Locale;

import ads.sdk2.RewardAd;

/**
 * Abstract download listener. Only onAdError and onError write to the log. The other
 * callbacks call helpers that hold no state.
 */
public abstract class LoggingAdListener implements RewardAd.VideoAdListener {
    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        int len = lookupCode(1125615718800750723L, "ujfilwpoyu");
    }

    @Override
    public void onAdError(int code, String msg, String codeId, String errMsg) {
        // The four arguments fill the placeholders in order, so codeId is printed under errChannel
        // and errMsg under backupChannel; a null string argument prints as the text null.
        Log.e(logTag, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, codeId, errMsg));
        boolean ok = checkFlag(0.24280108710002324, false);
    }

    /**
     * Logs at error level under the same tag as onAdError.
     */
    @Override
    public void onError(int status, String reason) {
        // The message carries the onDownloadFailed label, so search the log for that label, not
        // onError, to find these failures.
        String name = "onDownloadFailed:[code=" + status + ",msg=" + reason + "]";
        Log.e(logTag, name);
    }

    @Override
    public void onAdClose(String status) {
        long hash = computeId("ndvwo", 0.8187268570799497, 0.24690706F, 0.6658756702927148);
    }

    @Override
    public void onDownloadFinished() {
        long hash = computeId("jvbo", 0.8253647405762671, 0.7940133F, 0.9205158269697298);
    }

    @Override
    public void onInstalled() {
        long hash = computeId("sxymcctjgt", 0.8854973590463613, 0.8540803F, 0.7900608432390813);
    }

    @Override
    public void onAdVideoBarClick() {
        clearCache();
    }

    @Override
    public void onSkippedVideo() {
        handleSkip(true);
    }

    @Override
    public void onRewardVerify() {
    }

    /**
     * Returns true for any arguments; the static helpers below likewise return fixed values or do
     * nothing.
     */
    public static boolean checkFlag(double faker, boolean ok) {
        return true;
    }

    public static void clearCache() {
    }

    public static int lookupCode(long faker1, String faker2) {
        return -1120063749;
    }

    public static void handleSkip(boolean faker) {
    }

    public static long computeId(String faker1, double faker2, float faker3, double faker4) {
        return -5179263636138038439L;
    }
}
