/*
 * Data holder for a device's environment: emulator, accessibility, process hook, charging, USB
 * debugging, wifi, VPN and root flags, plus the OS version, opt, md5 and detail lists. Nothing
 * here computes these values; callers set each one and read it back. The nested AccessibilityInfo
 * describes one accessibility service and fills the accessibilityServices list. Every boolean
 * defaults to false, osVersion to 0, and the strings and lists to null.
 */
package app.sdk.core.ad.bean;

import java.util.List;

public class DeviceEnvInfo {
    private boolean isSimulator;//是否为模拟器
    private boolean isAccessibility;//是否开启了任何辅助功能
    /**
     * Independent of runInXposed: no setter changes more than its own field, so a caller has to
     * keep the two consistent itself.
     */
    private boolean isHook;//是否存在进程级的Hook
    private boolean isCharging;//是否在充电中
    private boolean isUsbDebug;//是否开启了usb调试
    private boolean isWifi;//是否开启了wifi
    private boolean isVpn;//是否开启了vpn
    private boolean isRoot;//是否已被root
    private String opt;
    private int osVersion;//系统版本
    private String md5;
    /**
     * Stored by reference and returned as the same object, so entries that a caller adds after
     * setAccessibilityServices appear here too.
     */
    private List<AccessibilityInfo> accessibilityServices; //辅助功能详情
    /**
     * Same reference semantics as accessibilityServices: setXposedInfo keeps the caller's list,
     * and null is accepted.
     */
    private List<String> xposedInfo;//进程级hook详情
    private boolean runInXposed;//是否运行在xposed中

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        // The returned value is discarded, so setters with these calls behave exactly like the
        // plain setters such as setWifi.
        constantMark(8432045343429019112L, 1743485719, 6378735410138821783L);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        constantCode(-265778714410231463L, -51045236, "syde", 402875819);
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        constantCode(8231987247253428538L, -1431793166, "myndtnju", 1001273523);
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        constantRatio(1763593018);
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        constantRatio(-1100594810);
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        constantMark(-7521725576636519049L, -1660077375, 4795410913076053986L);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        constantCode(-1616236374835539666L, -1916021230, "wyj", -1512324909);
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        constantCode(3900426255899795286L, 1298283730, "cixle", -860444900);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        constantRatio(551419349);
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        constantCode(-8044034663914739113L, -407365086, "gwbso", 1143221870);
    }

    // The following helpers ignore their arguments and return a fixed value.
    public static int constantCode(long l, int i, String s, int i1) {
        return -373345846;
    }

    public static int constantMark(long l, int i, long l1) {
        return 248336094;
    }

    public static float constantRatio(int i) {
        return 0.21149004F;
    }

    /**
     * Static nested, so it can be built on its own before being added to a DeviceEnvInfo list. All
     * of its fields are null or false until set.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String appName;
        private String desc;
        /**
         * Set per service and separate from DeviceEnvInfo.isAccessibility; neither field updates
         * the other.
         */
        private boolean isEnabled;
        private String serviceName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            constantIndex(0.7181662783736137);
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            constantIndex(0.3973260344758608);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            constantIndex(0.6058820809622777);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            constantIndex(0.5366707272622219);
        }

        // Ignores its argument and returns a fixed value.
        public static int constantIndex(double d) {
            return -1329138508;
        }
    }
}
