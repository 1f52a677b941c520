/*
 * Performs the delayed show on the UI thread: replaces the container's content with the rendered
 * template view, logs, calls onAdShow and reports the channel with 0.
 */
package ads.adapter;

import codec.StringDecoder;

public class UiShowRunnable implements Runnable {
    public final DelayedShowRunnable delayed;

    public UiShowRunnable(DelayedShowRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        // Clearing first leaves the ad view as the container's only child.
        delayed.interaction.loadListener.container.removeAllViews();
        delayed.interaction.loadListener.container.addView(delayed.view);
        delayed.interaction.loadListener.presenter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        delayed.interaction.loadListener.listener.onAdShow();
        delayed.interaction.loadListener.presenter.reportChannel(delayed.interaction.loadListener.presenter.getAdRequest().getChannel(), 0);
    }
}
