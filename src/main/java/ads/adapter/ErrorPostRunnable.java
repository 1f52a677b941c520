/*
 * When run, delivers a load error to the splash callback with code 2100, the stored message and
 * the adapter's placement ID.
 */
package ads.adapter;

public class ErrorPostRunnable implements Runnable {

    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashLoadListener loadListener, String message) {
        this.loadListener = loadListener;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.callback.onError(2100,
                message, loadListener.adapter.getPlacementId());
    }
}
