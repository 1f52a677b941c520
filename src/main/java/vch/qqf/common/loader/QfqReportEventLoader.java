package vch.qqf.common.loader;

/**
 * Error/event reports the library sends through the app
 * (app.home.base.loader.ReportEventLoaderImpl).
 */
public interface QfqReportEventLoader {

    /**
     * ts is a string, so the caller formats the timestamp. The overloads add a tag and an id.
     */
    void reportEvent(String event, String extra, String message, String ts);

    void reportEvent(String tag, String event, String extra, String message, String ts);

    void reportEvent(String tag, String event, String extra, String message, String ts, String id);
}
