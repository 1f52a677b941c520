package callback;

import plib.core.newcomer.bean.NewcomerRewardModel;

/**
 * Answer of the newcomer check-in settings request (NewcomerManager): the model, or null when
 * the request could not be made, failed or did not parse.
 */
public interface RewardCallback {
    /**
     * Implementers must handle a null model, which means no settings were received.
     */
    void onResult(NewcomerRewardModel model);
}
