// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): one express ad answer (handed to GroMore's custom Baidu adapter; nothing in the stand-ins creates one).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    void setAdDislikeListener(ExpressDislikeListener listener);

    void setInteractionListener(ExpressInteractionListener listener);

    View getExpressAdView();

    void render();

    interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);
    }
}
