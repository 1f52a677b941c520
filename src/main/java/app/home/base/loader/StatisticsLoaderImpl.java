/*
 * Forwards each statistics event to AnalyticsHelper. The key is the event name and params are its
 * properties, passed through unchanged, null included.
 */
package app.home.base.loader;

import org.json.JSONObject;

import app.activity.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 埋点加载框架
 */
public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        String message = "key:" + key + (params == null ? "" : " params:" + params.toString());
        AnalyticsHelper.trackEventWithProperties(key, params);
    }
}
