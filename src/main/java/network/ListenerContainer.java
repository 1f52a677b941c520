package network;

import net.Listeners;

/**
 * The callbacks of app.api.ApiClient under the name ad.loader.EventTracker uses; they are the
 * ones of net.Listeners.
 */
public final class ListenerContainer {

    private ListenerContainer() {
    }

    /**
     * Adds no methods, so an instance also serves where the net.Listeners type is expected.
     */
    public interface ResponseListener<T> extends Listeners.ResponseListener<T> {
    }

    public interface ErrorListener extends Listeners.ErrorListener {
    }
}
