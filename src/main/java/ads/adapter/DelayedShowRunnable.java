/*
 * Runs when the scheduler's delay for a container tagged with a BounceConfig ends, then hands the
 * show to UiShowRunnable on the activity's UI thread so the view is attached there.
 */
package ads.adapter;

import android.view.View;

public class DelayedShowRunnable implements Runnable {
    public final ExpressInteractionListener interaction;
    public final View view;

    public DelayedShowRunnable(ExpressInteractionListener interaction, View view) {
        this.interaction = interaction;
        this.view = view;
    }

    @Override
    public void run() {
        // 切换到主线程展示
        interaction.loadListener.presenter.getActivity().runOnUiThread(new UiShowRunnable(this));
    }
}
