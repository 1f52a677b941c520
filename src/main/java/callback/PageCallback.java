package callback;

/**
 * Receives a script/message built by ad.loader.BiddingLogger for the page of a web view.
 */
public interface PageCallback {
    /**
     * content is script text that the receiver runs in its page.
     */
    void onContent(String content);
}
