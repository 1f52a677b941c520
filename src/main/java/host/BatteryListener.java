package host;

/**
 * Host side of the "QFQ_SYSTEM" bridge (app.webbridge.WebDeviceBridge): told the name of the page
 * function that wants battery updates.
 */
public interface BatteryListener {
    /**
     * Receives only the page function's name; no battery data passes through here.
     */
    void onBatteryChanged(String callbackName);
}
