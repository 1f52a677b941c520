package plib.core.common_main.widget.advert.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A native ad view a web page asks for over itself (loadAdvertViewInPos / closeAdvertViewInPos):
 * its ad code and type ("banner" or "feed"), whether it is to be closed, and, once shown, its size
 * in pixels, which the page gets back as this model's JSON.
 */
public class AdvertViewModel {
    public String adCode;
    public String adType;
    public boolean closeAdvert;
    public int width;
    public int height;

    public AdvertViewModel() {
    }

    /**
     * Sizes are in pixels, stored as given.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * This JSON is what the page gets back. Null strings become "", so every key is always
     * present.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("adCode", adCode == null ? "" : adCode);
            json.put("adType", adType == null ? "" : adType);
            json.put("closeAdvert", closeAdvert);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
