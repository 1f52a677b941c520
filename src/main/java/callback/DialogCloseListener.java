package callback;

import plib.core.newcomer.ui.NewcomerRewardDialog;

/**
 * Closing the newcomer gift dialog through its close interaction ad: when the ad is dismissed or
 * fails, the dialog closes.
 */
public class DialogCloseListener implements AdListeners.ErrorListener {
    private final NewcomerRewardDialog dialog;

    public DialogCloseListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success) {
        // A null dialog is allowed; the ad's outcome is then dropped.
        if (dialog != null) {
            dialog.onInteractionClosed(success);
        }
    }
}
