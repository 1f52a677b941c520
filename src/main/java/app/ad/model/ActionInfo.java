package app.ad.model;

/**
 * The click action of an ad; its extra JSON carries e.g. the click area.
 */
public class ActionInfo {
    /**
     * Kept as raw JSON text; this class never parses or checks it.
     */
    private final String extraJson;

    public ActionInfo(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getExtraJson() {
        return extraJson;
    }
}
