/*
 * Holds page UI flags for the title-bar buttons, status bar and toolbar as three inner objects
 * reached through the outer getters. Each part is null until its setter runs. The inner classes
 * are non-static, so building one needs an enclosing PageUiConfig instance. Only the status-bar
 * class links its fields: setting dark clears light, and isDark() reads true whenever light is
 * off.
 */
package app.sdk.core.ad.bean;

public class PageUiConfig {

    private QfqButtonInfo buttonInfo;

    private QfqStatusbar statusbar;

    private QfqToolbar toolbar;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }


    /**
     * Five independent flags with no links between them; all start false.
     */
    public class QfqButtonInfo {
        /**
         * 是否在标题栏显示关闭按钮
         */
        private boolean hasClose;
        /**
         * 是否在标题栏显示返回按钮
         */
        private boolean hasBack;
        /**
         * 是否在标题栏显示刷新按钮
         */
        private boolean hasRefresh;
        /**
         * 是否拦截原生返回事件
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否列表下拉时显示刷新loadview
         */
        private boolean hasPullToRefresh;

        /**
         * Named without the is prefix that the other getters here use.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    /**
     * The colour is kept as a string and is not parsed or validated here.
     */
    public class QfqStatusbar {
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable; // 是否透明
        private String statusbarColor; // 状态栏颜色

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Defaults to dark: with both flags false this returns true. The stored isDark is read
         * only when isLight is true, so setLight(true) then setDark(false) gives false.
         */
        public boolean isDark() {
            // 非浅色时视为深色
            if (!isLight) {
                return true;
            }

            return isDark;

        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Only true touches isLight; setDark(false) leaves isLight as it was.
         */
        public void setDark(boolean dark) {
            if (dark) {
                isLight = false;
            }

            isDark = dark;
        }

        /**
         * Does not clear isDark, so setDark(true) then setLight(true) leaves both isLight() and
         * isDark() returning true.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }

    /**
     * Plain values with no links between them; toolbarStatus starts at 0.
     */
    public class QfqToolbar {
        private int toolbarStatus;

        private String title;
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }
}
