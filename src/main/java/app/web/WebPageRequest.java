package app.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to open a web page in the app (HelpPageLauncher.openWebPage): url, optional title,
 * toolbar buttons, the activity to open it in and the bottom tab to select. toString is the page
 * config JSON (PageUiConfig form: toolbar, buttonInfo) passed as "ext_webView_pageconfig".
 */
public class WebPageRequest {
    private String url;
    private String title;
    /**
     * By default the back button is shown and the close button hidden.
     */
    private boolean hasBack = true;
    private boolean hasClose = false;
    private Class targetClass;
    private String bottomTabName;

    public WebPageRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebPageRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebPageRequest setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebPageRequest setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebPageRequest setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebPageRequest setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        return this;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    @Override
    public String toString() {
        // url, targetClass and bottomTabName are not in the JSON; callers pass them separately.
        JSONObject json = new JSONObject();
        try {
            // Without a title there is no toolbar entry. BaseWebActivity then takes the title from
            // the loaded page.
            if (title != null) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                json.put("toolbar", toolbar);
            }
            JSONObject buttons = new JSONObject();
            buttons.put("hasBack", hasBack);
            buttons.put("hasClose", hasClose);
            json.put("buttonInfo", buttons);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
