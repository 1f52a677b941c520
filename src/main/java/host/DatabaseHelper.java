package host;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * Host of the web bridge app.webbridge.WebJsBridge (the web screen or web fragment showing the
 * page): runs scripts in the page, takes over / releases the back key, shows or closes native ad
 * views over the page and waits for a WeChat bind result for the page.
 */
public interface DatabaseHelper {
    void runJavaScript(String script);

    void onBackPressedFinished();

    /**
     * Paired with onBackPressedFinished, which gives the back key back to the host.
     */
    void registerOnBackPressedListen();

    void saveAdvert(AdvertViewModel model);

    /**
     * callJs is the page script the bind result is meant for.
     */
    void registerBindWechatListen(String callJs);
}
