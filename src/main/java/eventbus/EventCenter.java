package eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app's small event bus (used by the Egret bridge and its game screen). Subscribers register
 * per event class; post delivers an event to the current subscribers on the main thread; publish
 * also keeps it as the latest event of its class, handed to later subscribers when they register.
 */
public final class EventCenter {
    public interface Subscriber<T> {
        void onEvent(T event);
    }

    private static final class Entry {
        final Object owner;
        final Class<?> type;
        final Subscriber<Object> subscriber;

        Entry(Object owner, Class<?> type, Subscriber<Object> subscriber) {
            this.owner = owner;
            this.type = type;
            this.subscriber = subscriber;
        }
    }

    private static final EventCenter INSTANCE = new EventCenter();

    /**
     * An owner may hold several entries. Registering the same subscriber twice delivers each event
     * twice.
     */
    private final List<Entry> entries = new ArrayList<>();
    /**
     * Keyed by the exact runtime class (event.getClass()). register looks up only its own type, so
     * a subscriber of a supertype gets no stored subclass event.
     */
    private final Map<Class<?>, Object> sticky = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object owner, Class<T> type, Subscriber<? super T> subscriber) {
        if (owner == null || type == null || subscriber == null) {
            return;
        }
        Object last;
        synchronized (this) {
            entries.add(new Entry(owner, type, (Subscriber<Object>) subscriber));
            last = sticky.get(type);
        }
        if (last != null) {
            final Object event = last;
            // The stored event is replayed on the main thread, after the lock is released.
            main.post(() -> ((Subscriber<Object>) subscriber).onEvent(event));
        }
    }

    public synchronized void unregister(Object owner) {
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            // Owners match by identity, not equals; every entry of the owner is removed.
            if (it.next().owner == owner) {
                it.remove();
            }
        }
    }

    /** Delivers the event to the current subscribers of its class. */
    public void post(final Object event) {
        if (event == null) {
            return;
        }
        final List<Subscriber<Object>> targets = new ArrayList<>();
        synchronized (this) {
            for (Entry e : entries) {
                // isInstance lets supertype subscribers receive subclass events. The target list
                // is fixed here, so a subscriber that unregisters before the main thread runs
                // still gets this event.
                if (e.type.isInstance(event)) {
                    targets.add(e.subscriber);
                }
            }
        }
        main.post(() -> {
            for (Subscriber<Object> s : targets) {
                s.onEvent(event);
            }
        });
    }

    /** Like post, and keeps the event for subscribers that register later. */
    public void publish(Object event) {
        if (event == null) {
            return;
        }
        synchronized (this) {
            // Replaces any earlier stored event of the same class.
            sticky.put(event.getClass(), event);
        }
        post(event);
    }

    public synchronized void removeSticky(Class<?> type) {
        sticky.remove(type);
    }
}
