package listener;

import callback.AdListeners;

import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

/**
 * Closing the check-in reward result screen through its full-screen close ad: when the ad ends
 * (closed or failed) the screen gets the close data it was holding, with the ad's outcome.
 */
public class FullscreenCloseListener implements AdListeners.LoadListener {
    private final NewcomerCheckinRewardResultDialogV1 activity;
    private final String data;

    public FullscreenCloseListener(NewcomerCheckinRewardResultDialogV1 activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // With no screen the ad result is dropped.
        if (activity != null) {
            // The held close data goes back unchanged, together with the ad's success flag and
            // code.
            activity.onAdResult(data, success, adCode);
        }
    }
}
