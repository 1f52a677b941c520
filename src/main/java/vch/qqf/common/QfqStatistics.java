package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One analytics event: {@code QfqStatistics.create(key).params(k, v)...send()}. Events go to the
 * loader installed with {@link #init}; before that they are dropped.
 */
public class QfqStatistics {

    private static final String TAG = "QfqStatistics";

    /**
     * volatile so a loader installed on one thread is seen by senders on others.
     */
    private static volatile QfqStatisticsLoader statisticsLoader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    /**
     * Adds one property; a later value under the same name replaces the earlier one.
     */
    public QfqStatistics params(String name, Object value) {
        try {
            // JSONObject.put throws for NaN or infinite numbers. Such a value is logged and
            // skipped, and the chain goes on. A null value removes the name.
            params.put(name, value);
        } catch (JSONException e) {
            Log.w(TAG, "params " + name + ": " + e.getMessage());
        }
        return this;
    }

    public void send() {
        // The loader is read once, so the check and the call use the same loader.
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            // The params object itself is passed, so sending twice sends the same properties.
            loader.send(key, params);
        }
    }
}
