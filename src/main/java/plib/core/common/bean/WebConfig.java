/*
 * Holds settings for a web screen. Chainable setters each return this, and toString serializes the
 * display settings to JSON. The JSON always has a statusbar object and a buttonInfo object, and it
 * has a toolbar object only when the status bar is not transparent. url and selfActivity are kept
 * for callers through getters and do not appear in the JSON.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {
    private String url;
    private String title;
    private String statusBarColor;
    private String toolbarBgColor;
    /**
     * Defaults: refresh, back and pull-to-refresh are on, and close and back-button interception
     * are off, so an instance with no setters called serializes exactly these values.
     */
    private boolean hasRefresh = true;
    private boolean hasBack = true;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    private boolean supportPullToRefresh = true;
    /**
     * Because this defaults to true, toString leaves out the toolbar object, so title and
     * toolbarBgColor are not serialized unless setTransparentStatusbar(false) is called.
     */
    private boolean transparentStatusbar = true;
    private Class    selfActivity = null;



    @Override
    public String toString() {
        // With defaults the output holds only statusbar, with isPenetrable true, and buttonInfo. A
        // null statusBarColor is omitted because JSONObject.put with a null value removes the key.
        JSONObject jObject = new JSONObject();
// Any exception is caught and ignored, so the method still returns the keys added before the
// failure.
try {

    JSONObject pJson = new JSONObject();
    pJson.put("isPenetrable", this.transparentStatusbar);
    pJson.put("statusbarColor", this.statusBarColor);

    if (!this.transparentStatusbar) {
        JSONObject tJson = new JSONObject();
        tJson.put("title", title);
        tJson.put("toolbarBgColor", toolbarBgColor);
        jObject.put("toolbar", tJson);
    }

    JSONObject bJson = new JSONObject();
    bJson.put("hasRefresh", this.hasRefresh);
    bJson.put("hasBack", this.hasBack);
    bJson.put("hasClose", this.hasClose);
    bJson.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
    // The JSON key differs from the field name: supportPullToRefresh is written as
    // hasPullToRefresh.
    bJson.put("hasPullToRefresh", supportPullToRefresh);

    jObject.put("statusbar", pJson);
    jObject.put("buttonInfo", bJson);
}catch (Exception ignored){}


return jObject.toString();

    }

    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        return this;
    }


    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    /**
     * toString does not use this value; callers read it back through getSelfActivity.
     */
    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    /**
     * Returns a fixed double regardless of its arguments and reads no instance state.
     */
    public static double mixValue(float beta, long shift, String mode) {

        return 0.412961020178209;

    }
}
