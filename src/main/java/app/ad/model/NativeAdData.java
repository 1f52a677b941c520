/*
 * Plain mutable holder for one native ad's text, image, click target, button label and timestamp,
 * filled through setters.
 */
package app.ad.model;

public class NativeAdData {

    private String title;
    private String desc;
    private String imageUrl;
    private String clickUrl;
    private String buttonText;
    private long timestamp;

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getDesc() { return desc; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public void setButtonText(String buttonText) { this.buttonText = buttonText; }

    public String getImageUrl() { return imageUrl; }

    public String getButtonText() { return buttonText; }

    /**
     * clickUrl and timestamp have setters but no getters in this class, so other code cannot read
     * them back through it.
     */
    public void setClickUrl(String url) { this.clickUrl = url; }
}
