package callback;

/**
 * Result of a reward pop-up: the error text, or "" when the pop-up closed without one.
 */
public interface PopCallback {
    /**
     * Test with isEmpty for the no-error case; "" means the pop-up closed without one.
     */
    void onResult(String result);
}
