package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Holds the loader the library reports events and errors through.
 */
public class QfqReportEvent {

    private static volatile QfqReportEventLoader reportEventLoader;

    public static void init(QfqReportEventLoader loader) {
        // Volatile, so a loader set on one thread is seen by other threads. Passing null clears
        // it.
        reportEventLoader = loader;
    }
}
