package manager;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sdk.core.http.ApiRequest;
import app.service.AdManager2;
import app.service.WebService;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * Holder of the money box state (coins saved, whether they can be claimed, countdown): loadData
 * fetches it from the app's server and hands it to every listener (on the main thread); a
 * listener added after a load gets the last model at once.
 */
public final class SplashListener {
    /** Server path of the money box state (model: MoneyBoxModel). */
    public static final String PATH_INFO = "SavingPot/Info";

    public interface ModelListener {
        void onModel(MoneyBoxModel model);
    }

    private static final SplashListener INSTANCE = new SplashListener();

    /**
     * Keyed by owner, so each owner has at most one listener and adding again replaces it.
     * Listeners are told in the order they were added.
     */
    private final Map<Object, ModelListener> listeners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MoneyBoxModel model;

    private SplashListener() {
    }

    public static SplashListener getInstance() {
        return INSTANCE;
    }

    public MoneyBoxModel getModel() {
        // Never null. Before the first load this returns a fresh empty model, which is not stored.
        return model != null ? model : new MoneyBoxModel();
    }

    public void addModelListener(Object owner, ModelListener listener) {
        if (owner == null || listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.put(owner, listener);
        }
        // A late listener gets the last model at once, on the caller's thread rather than posted
        // to the main thread.
        if (model != null) {
            listener.onModel(model);
        }
    }

    public void unregisterListener(Object owner) {
        synchronized (listeners) {
            listeners.remove(owner);
        }
    }

    public void loadData() {
        WebService webService = AdManager2.getWebService();
        // The base url is null when no web service is set.
        String base = webService != null ? webService.getWebserviceUrl() : null;
        ApiRequest.newGet(base, PATH_INFO).execute(new ApiRequest.ResponseHandler<MoneyBoxModel>(MoneyBoxModel.class) {
            @Override
            public void onSuccess(MoneyBoxModel data) {
                // A null body keeps the previous model and notifies no one.
                if (data != null) {
                    setModel(data);
                }
            }
        });
    }

    void setModel(final MoneyBoxModel data) {
        model = data;
        // The listeners are copied under the lock so they can be added or removed during delivery.
        // A listener removed after the copy still gets this model.
        final ModelListener[] copy;
        synchronized (listeners) {
            copy = listeners.values().toArray(new ModelListener[0]);
        }
        main.post(() -> {
            for (ModelListener l : copy) {
                l.onModel(data);
            }
        });
    }
}
