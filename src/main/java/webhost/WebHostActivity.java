package webhost;

import app.egret.bridge.WebJsBridge;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * Second host of the Egret H5 pages (same screen as MyWebViewActivity, its own bridge
 * constructor).
 */
public class WebHostActivity extends MyWebViewActivity {
    @Override
    protected WebJsBridge createBridge() {
        // The activity is passed as both arguments of the bridge constructor.
        return new WebJsBridge(this, this);
    }
}
