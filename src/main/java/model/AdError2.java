package model;

/**
 * App update info shown by ui.UpgradeDialog: apk url, forced flag (must == 1) and the text of
 * the new version.
 */
public class AdError2 {
    private String apk;
    /**
     * 1 means a forced update. Any other value, including the default 0, means optional.
     */
    private int must;
    private String content;

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
