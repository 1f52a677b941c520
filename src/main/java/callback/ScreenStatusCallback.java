package callback;

/**
 * Answer of ScreenStatusHelper.checkScreenStatus: true when the server allows screen capture
 * (isScreen), false when the window is to be secured.
 */
public interface ScreenStatusCallback {
    void onResponse(boolean isScreen);
}
