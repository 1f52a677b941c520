package app.login;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carries the result of a WeChat sign-in/bind to the page waiting for it. A page binds a listener
 * under itself as owner; setLoggedIn hands the result to every bound listener once and then
 * forgets them.
 */
public class LoginEventBus {

    /**
     * Told whether the WeChat sign-in/bind succeeded.
     */
    public interface Listener {
        void onResult(boolean success);
    }

    private static final LoginEventBus INSTANCE = new LoginEventBus();

    /**
     * Keyed by owner, so a second bind replaces the first; insertion order is the order of
     * notification.
     */
    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    /**
     * The last result given to setLoggedIn; false before any.
     */
    private boolean loggedIn;

    public static LoginEventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void bind(Object owner, Listener listener) {
        if (owner != null && listener != null) {
            listeners.put(owner, listener);
        }
    }

    /**
     * Drops the listener the owner bound, if any.
     */
    public synchronized void reset(Object owner) {
        listeners.remove(owner);
    }

    /**
     * Whether some page is waiting for a result.
     */
    public synchronized boolean isBound() {
        return !listeners.isEmpty();
    }

    public synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean success) {
        Listener[] waiting;
        synchronized (this) {
            loggedIn = success;
            // Taken and cleared under the lock but called outside it, so a listener can call the
            // bus without deadlock; a bind made then waits for the next result.
            waiting = listeners.values().toArray(new Listener[0]);
            listeners.clear();
        }
        for (Listener listener : waiting) {
            listener.onResult(success);
        }
    }
}
