package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Analytics sink for {@link vch.qqf.common.QfqStatistics} events
 * (app.home.base.loader.StatisticsLoaderImpl).
 */
public interface QfqStatisticsLoader {

    /**
     * params are handed over as built by the caller.
     */
    void send(String key, JSONObject params);
}
