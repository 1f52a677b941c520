package reward;

import android.app.Activity;

import adfragment.AdFragment;

/**
 * Owner of a reward-video slot: handles the outcome of one request with the arguments it was
 * made with (see AdResponseListener).
 */
public interface AdSlotOwner {
    /**
     * The outcome is success and message. The other arguments repeat those of the request.
     */
    void handleResponse(Activity activity, String slot, AdFragment callback, String adId, String userId,
                        int requestId, boolean success, String message);
}
