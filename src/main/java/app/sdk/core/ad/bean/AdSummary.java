package app.sdk.core.ad.bean;

import androidx.annotation.NonNull;

import codec.StringDecoder;

/**
 * Plain public fields with no validation; any of them, including app, may be null.
 */
public class AdSummary {
    public String imageUrl;//广告图片地址
    public String title;//广告标题
    public String adTag;//广告标签
    public String targetUrl;//广告点击地址
    public String source;//广告来源
    public AppInfo app;//应用信息

    @NonNull
    @Override
    public String toString() {
        // A null app reads as an empty one.
        // The pattern is decoded on every call. It is filled with six values in this order: app
        // name, version, download URL, package name, title, adTag. imageUrl, targetUrl, source and
        // appDeveloperName are left out.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        return String.format(StringDecoder.decode(new byte[]{-98, -18, -113, -48, -98,
                -13, -102, -92, -38, -19, -33, -1, -113, -18, -87, -5, -115, -19, -106,
                -15, -111, -92, -38, -19, -33, -6, -112, -23, -111, -53, -115, -14, -59,
                -69, -116, -66, -113, -1, -100, -11, -98, -7, -102, -48, -98, -13, -102,
                -92, -38, -19, -33, -22, -106, -22, -109, -5, -59, -69, -116, -66, -98, -6,
                -85, -1, -104, -92, -38, -19}, new byte[]{-1, -98}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName,
                title, adTag);
    }

    /**
     * Static nested class, so it can be created and filled without an AdSummary.
     */
    public static class AppInfo {
        public String appDeveloperName;//开发者
        public String appName;//应用名称
        public String appVersion;//应用版本号
        public String appDownloadUrl;//下载地址
        public String appPackageName;//应用包名

        public static void logInstall(float offset, String prefix, int code){
        }
        public static void startDownload(String token, boolean enabled){
        }
    }
    /**
     * These helpers return fixed values whatever arguments they get.
     */
    public static long buildSignature(boolean mode, String salt, String prefix){
        return 2331510176366060479L;
    }
    public static double computeScale(float buffer){
        return 0.37418888014382634D;
    }
    public static long createNonce(double delay, boolean flag){
        return 801797490659967069L;
    }
    public static String resolveTag(){
        return "phm";
    }
}
