/*
 * Holds the options for opening a web view screen: URL, title, orientation, toolbar status, status
 * bar color, and flags for refresh, back, close and back-button interception. Callers fill a
 * nested Builder and call build, which copies the builder's values into a new instance through the
 * private constructor. The class has no setters, so values are fixed once built and are only read
 * through the getters. Instances cross process or component boundaries as Parcels: writeToParcel
 * writes the fields in a fixed order and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package app.sdk.core.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable {

    /**
     * Returns a constant and ignores its arguments; the constructors discard its result, so
     * calling it changes no field.
     */
    public static float scaleFactor(double ratio, boolean enabled, double offset) { return 0.6308444f; }

    /**
     * Always returns true whatever the arguments, and its callers ignore the result.
     */
    public static boolean isSupported(double a, double b) { return true; }

    /**
     * Always returns false, and its callers ignore the result.
     */
    public static boolean isDebugMode(boolean flag) { return false; }

    /**
     * Has an empty body, so the calls in writeToParcel add nothing to the Parcel.
     */
    public static void reportMetric(boolean flag, double value) { }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * Private, so instances come only from Builder.build or the Parcel constructor. The defaults
     * set here are overwritten by build straight after construction.
     */
    private WebViewParams() {
        isDebugMode(true);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        scaleFactor(0.4450841115873, false, 0.630409275725912);
        toolbarStatus = 0;
        isSupported(0.5157167270341740, 0.35734231019014230);
    }
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;

    private String url;
    /**
     * Never assigned in the private constructor, so it keeps Java's default of 0 unless the
     * builder or the Parcel supplies a value.
     */
    private int orientation;
    private String title;
    private int toolbarStatus;
    private String statusBarColor;

    /**
     * Mutable and not tied to any one result. Each setter returns this for chaining, and each
     * build call makes a fresh WebViewParams. Changing the builder after build leaves instances
     * already built unchanged, and one builder can produce several instances.
     */
    public static class Builder {
        private String url;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int orientation;
        private String statusBarColor;
        private int toolbarStatus;
        private String title;

        public static int computeCode() { return 1174432550; }

        public static int computeHash(int code, boolean first, boolean second, double ratio) { return -868324648; }

        public static float computeWeight() { return 0.6867064f; }

        public static boolean isValid() { return true; }

        public Builder() {
            isValid();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            computeCode();
            toolbarStatus = 0;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeHash(-442290953, false, true, 0.36622560434333550);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            computeWeight();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            computeHash(251231696, true, true, 0.69180090976933460);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeHash(-1364014550, true, false, 0.12778368675366280);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeWeight();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            computeCode();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            computeHash(1447768826, true, false, 0.04479982152155482);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeWeight();
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            isValid();
            return this;
        }

        /**
         * Copies every builder field without any check, so a null url or title is carried into the
         * result as is.
         */
        public WebViewParams build() {
            WebViewParams webViewParams = new WebViewParams();
            computeCode();
            webViewParams.url = url;
            webViewParams.hasBack = hasBack;
            webViewParams.hasClose = hasClose;
            webViewParams.hasInterceptBackBtn = hasInterceptBackBtn;
            webViewParams.hasRefresh = hasRefresh;
            computeCode();
            webViewParams.toolbarStatus = toolbarStatus;
            webViewParams.statusBarColor = statusBarColor;
            webViewParams.title = title;
            webViewParams.orientation = orientation;
            return webViewParams;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        reportMetric(false, 0.49811782875656985);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        reportMetric(true, 0.8317529626157816);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        reportMetric(true, 0.3106174901434423);
        // An empty color string is written as null, so a value of "" comes back as null after a
        // round trip, while a non-empty string comes back unchanged.
        if (statusBarColor != null && !statusBarColor.equals("")) {
            dest.writeString(this.statusBarColor);
        } else {
            dest.writeString(null);
        }
    }

    /**
     * The default assignments at the top are overwritten by the reads below, which follow the
     * order of writeToParcel.
     */
    public WebViewParams(Parcel in) {
        isSupported(0.6017584869672278, 0.1719588609721734);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        isDebugMode(false);
        this.toolbarStatus = 0;
        reportMetric(true, 0.13076120421048942);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any non-zero byte reads as true, which matches the 1/0 that writeToParcel writes.
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        scaleFactor(0.1728066546997964, false, 0.09393731795703308);
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>() {
        @Override
        public WebViewParams createFromParcel(Parcel source) {
            return new WebViewParams(source);
        }

        @Override
        public WebViewParams[] newArray(int size) {

            return new WebViewParams[size];
        }

        // Returns a fixed value; nothing shown here calls it or recordStat.
        public static long getSeed() { return 7832169409551421638L; }

        public static void recordStat(int count, long start, long end, double ratio) { }
    };
}
