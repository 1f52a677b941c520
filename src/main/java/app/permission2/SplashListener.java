/*
 * Callback contract that reports a permission result as three strings and state changes as ints
 * numbered 0 (STATE_NONE) through 5 (STATE_TIMEOUT).
 */
package app.permission2;

/**
 * 回调事件监听
 */
public interface SplashListener {
    int STATE_NONE = 0;
    int STATE_GRANTED = STATE_NONE + 1;
    int STATE_DENIED = STATE_NONE + 2;
    int STATE_NEVER_ASKED = STATE_NONE + 3;
    int STATE_CANCELLED = STATE_NONE + 4;
    int STATE_TIMEOUT = STATE_NONE + 5;

    void onResult(String permission, String state, String msg);

    void onStateChanged(int state);

}
