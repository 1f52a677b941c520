package callback;

/**
 * Outcome of a report sent through app.activity.WebBridge.setResultCallback: success when the
 * server took it, fail otherwise.
 */
public interface StatusCallback {
    void success();

    void fail();
}
