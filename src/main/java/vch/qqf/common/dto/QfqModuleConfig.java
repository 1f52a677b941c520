package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom tab as the app config describes it (an item of the navigation list, read from its
 * JSON): which module ({@code name}), what it shows ({@code url}, {@code ext}), how its tab looks,
 * and its position once placed ({@code tmpPos}).
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    private String title;
    /**
     * Null when the item has no ext. Callers of getExt must allow for that.
     */
    private Map<String, Object> ext;
    /** 1: selecting the tab only opens the page; the current tab stays. */
    private int action;
    /** 1: build the page before the tab is first selected; -1: not given. */
    private int supportPreloading = -1;
    private boolean protruding;
    private boolean darkTheme;
    private boolean showTabDot;
    private boolean useIconTint;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    /**
     * 0 until setTmpPos places the tab, which is also the value of the first position.
     */
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
