package ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressLoadListener loadListener;

    public DislikeListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onShow() {
        // No action needed when the dislike dialog is shown
    }

    @Override
    public void onSelected(int position, String value, boolean canceled) {
        // Remove all views from the container when an option is selected
        loadListener.container.removeAllViews();
    }

    @Override
    public void onCancel() {
        // No action needed if the dislike dialog is canceled
    }
}
