package vch.qqf.common.ad.listen;

/**
 * Callbacks of the {@link vch.qqf.common.ad.AdConfig} based ad loads.
 */
public interface IAdCallback {

    /**
     * Callbacks of the QfqAdLoader video loads: full-screen, rewarded, mixed, plain and with
     * dialog.
     */
    interface IVideoCallback {

        /**
         * The end of the video: success true when the reward was earned; msg may carry the
         * code id of the ad actually shown.
         */
        void onResponse(boolean success, String msg);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * Callback of QfqAdLoader.loadInteractionFullAd.
     */
    interface IInteractionAdCallback {

        void onAdShow();

        void onResponse(boolean success);
    }
}
