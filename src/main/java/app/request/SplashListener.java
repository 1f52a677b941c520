package app.request;

import net.Listeners;

/**
 * The callbacks of app.api.ApiClient under the name app.auth.AuthFlow uses; they are the ones of
 * net.Listeners.
 */
public final class SplashListener {

    /**
     * No instances; the class only groups the two listener interfaces.
     */
    private SplashListener() {
    }

    public interface ResponseListener<T> extends Listeners.ResponseListener<T> {
    }

    public interface ErrorListener extends Listeners.ErrorListener {
    }
}
