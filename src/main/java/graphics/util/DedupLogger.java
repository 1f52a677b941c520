/*
 * Implements render.Logger. warn goes through error, which records each distinct message once in a
 * static set shared by every instance. info goes to logMessage, which only tests Tracer.enabled.
 */
package graphics.util;

import java.util.HashSet;
import java.util.Set;

import render.Logger;
import render.Tracer;

public class DedupLogger implements Logger {
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void warn(String message) {
        error(message, null);
    }

    @Override
    public void info(String message) {
        logMessage(message, null);
    }

    @Override
    public void error(String message, Throwable throwable) {
        if (!loggedMessages.contains(message)) {
            loggedMessages.add(message);
        }
    }

    public void logMessage(String message, Throwable throwable) {
        if (Tracer.enabled) {
        }
    }
}
