package com.sdk.core.module.widget.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a feed ad is loaded into (AdLoaderHelper.loadFeedAd).
 */
public class FeedAdContainer extends FrameLayout {

    /**
     * The three View constructors, so the container can be built from code or inflated from XML.
     */
    public FeedAdContainer(Context context) {
        super(context);
    }

    public FeedAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedAdContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
