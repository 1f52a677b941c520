/*
 * Routes every event report to AdFacade.reportError. The shorter overloads fill the missing tag or
 * id with null. The four-argument call therefore ends as reportError(null, event, extra, message,
 * ts, null).
 */
package app.home.base.loader;

import app.activity.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String event, String extra, String message, String ts) {
        reportEvent(null, event, extra, message, ts);
    }

    @Override
    public void reportEvent(String tag, String event, String extra, String message, String ts) {
        AdFacade.reportError(tag, event, extra, message, ts, null);
    }

    @Override
    public void reportEvent(String tag, String event, String extra, String message, String ts, String id) {
        AdFacade.reportError(tag, event, extra, message, ts, id);
    }
}
