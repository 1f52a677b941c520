/*
 * Callback contract for starting a config load that reports its result to a ResultListener.
 */
package app.activity;

public interface ConfigListener {
    void load(ResultListener listener);
}
