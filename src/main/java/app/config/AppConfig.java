/*
 * Holds the app's switches, counts, intervals and ad codes as private fields: the constructor sets
 * defaults, getters read them, and setters overwrite them one field at a time. Fields the
 * constructor skips keep Java's zero values, so hasWalkNotice, isGuide and openSplash2 start
 * false, tabClickInterval and expiredAt start 0, and floatEntrance, newcomerAdCode and
 * calendarDeeplink start null. Every setter stores its argument unchanged, with no range or null
 * check, so the last call wins. The recordToggle calls in the constructor and setters read no
 * argument and write no field, so they never change what a getter returns.
 */
package app.config;

/**
 * Instances are mutable and have no locking, so a caller that writes on one thread and reads on
 * another must order those accesses itself.
 */
public class AppConfig {

    /**
     * Starts false; inside this class, setOnSwitch is the only place that can make it true.
     */
    private boolean onSwitch;               // 步数兑换金币的开关，判断标志
    /**
     * Defaults to 10; setPullUpNumber stores 0 or a negative count exactly as given.
     */
    private int pullUpNumber;               // 自动拉起app次数
    /**
     * Defaults to 1800 seconds, which is 30 minutes between pull-ups, using the unit in the
     * constructor's comment.
     */
    private int pullUpInterval;             // 拉起app间隔
    private boolean resNotice;              // 资源下载完成通知开关，默认关
    /**
     * The constructor never sets it, so it starts false, which matches its off-by-default comment.
     */
    private boolean hasWalkNotice;          // 走路通知开关，默认关
    /**
     * The constructor never sets it either, so isGuide returns false on a fresh instance until
     * setGuide(true) runs.
     */
    private boolean isGuide;                // 是否是新手，引导标记

    /**
     * Defaults to 30 seconds, but openSplash2 starts false, so a fresh config holds a duration for
     * a second splash that is switched off.
     */
    private int splash2Time;                // 第二个开屏的显示时长
    private boolean openSplash2;            // 第二个开屏开关
    /**
     * Defaults to 240 seconds, which is 4 minutes.
     */
    private int speedUpInterval;            // 加速按钮频率
    private boolean openModuleSplash;       // 激励手机闪屏广告模块开关，默认开

    /**
     * Defaults to 3; setMaxPacketTimes stores any int without clamping it.
     */
    private int maxPacketTimes;             // 最大拆福袋次数
    /**
     * showFloatPacket starts false and floatEntrance starts null, so a fresh config has the
     * floating entry off and no link for it.
     */
    private boolean showFloatPacket;        // 是否显示首页浮窗福袋
    private String floatEntrance;           // 福袋浮窗链接地址

    /**
     * The constructor sets this to true.
     */
    private boolean isNativeWithdraw;       // true:线上版本为原生
    /**
     * Starts true, while the older hideInteractionAfterSigning below starts false. They are
     * separate fields with separate setters, so changing one never changes the other.
     */
    private boolean hideInteractionAfterSigningNew;// 新的签到弹框：有时长的功能是否隐藏，默认隐藏
    private boolean hideInteractionAfterSigning;
    /**
     * Both interaction-display flags start false because the constructor does not set them.
     */
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    /**
     * Stays 0 until setExpiredAt runs; the class does not state a unit for it.
     */
    private long expiredAt;                 // userItem 到期

    /**
     * The constructor sets this to true.
     */
    private boolean showFullScreenInstead;  // 满屏视频是否替换激励视频；默认开
    private boolean supportWriteCalendar;   // 是否支持写入日历
    /**
     * The constructor never sets it, so it is 0 until setTabClickInterval runs.
     */
    private int tabClickInterval;           // 允许Tab 点击间隔

    private boolean autoShowWithdrawDialog;         // 是否自动显示提现dialog
    private boolean autoPlayVideoTheNextDay;        // 是否次日自动播放视频1-4
    /**
     * Defaults to the string "reward"; the setter can replace it with any value, including null.
     */
    private String fragmentPackAdCode;              // 激励广告代码位

    private boolean isSupportAutoSign;              // 是否支持自动签到，默认true

    /**
     * The default "10,5" packs two numbers into one comma-separated string, so readers must split
     * it themselves: splitting on the comma gives "10" and "5". The setter does not check this
     * format.
     */
    private String occurrenceOfVideoInterval;       // 触发视频观看次数和触发时长
    /**
     * Both ad-code strings start null because the constructor does not set them.
     */
    private String newcomerAdCode;                  // 新用户广告分组代码位
    private String newcomerAllAdCode;               // 全量用户广告分组代码位

    private boolean carouseEndsShowingAd;           // 轮播广告展示结束后是否再次显示广告
    /**
     * Starts 0; setIntervalUploadBatteryStatus is the only method in this class that writes it.
     */
    private int intervalUploadBatteryStatus;        // 上传电池状态数据的时间间隔
    /**
     * No setter or constructor line assigns this field, so getUserLabelAnchor returns null unless
     * the field is filled outside these methods.
     */
    private String userLabelAnchor;                 // 用户标签

    private boolean isShowReceivePacketTips;        // 首页福袋领受提示开关
    /**
     * Defaults to 120 seconds, which is 2 minutes; isShowReceivePacketTips starts true, so the tip
     * is on by default.
     */
    private int receivePacketTipsInterval;          // 首页福袋领受间隔时间,单位s

    /**
     * A negative flag: it defaults to false, which the constructor's comment reads as the
     * broadcast staying on. Setting it to true turns the broadcast off.
     */
    private boolean closeMissionCompleted;          // 关闭任务完成的广播

    private boolean isRewardVideo;                  //广告的展示模式 红包雨/视频 默认红包雨

    private boolean isDoubleNewcomerReward;          //是否给新人金币3倍奖励，默认true

    /**
     * Defaults to 3 seconds; the setter stores 0 or a negative value unchanged.
     */
    private int rewardSplashDelayTime;               //红包雨倒计时默认3s

    /**
     * Starts null, so callers of getCalendarDeeplink must handle a missing link.
     */
    private String calendarDeeplink;                 //日历页面的deeplink

    /**
     * Starts false; setOpenCharacter is the only other method here that writes it.
     */
    private boolean isOpenCharacter;                  // 是否开启英雄模块(默认关闭)

    /**
     * The constructor never sets it, so it stays false until
     * setGdtHideInteractionAfterSigning(true) runs.
     */
    private boolean gdtHideInteractionAfterSigning;  // 优量汇激励成功后是否需要关闭激励弹框

    /**
     * Assigns the defaults one field at a time. Each recordToggle call between the assignments
     * returns a value that is discarded and writes no field, so moving or removing those calls
     * leaves every default the same.
     */
    public AppConfig() {
        recordToggle(-1638714378, 896181438, "mfqb", true);
        onSwitch = false;                                           // 默认关闭
        recordToggle(-926457127, 209767256, "cpeijpjfrx", false);
        pullUpNumber = 10;                                    // 默认10次
        pullUpInterval = 1800;                                // 默认1800s
        recordToggle(436847182, -776727026, "bugbxoohxg", true);
        resNotice = false;                                          // 默认关闭
        recordToggle(-1680142362, -2112600314, "rfmaxb", false);
        splash2Time = 30;                                     // 第二个开屏默认30秒

        openModuleSplash = true;                            // 激励手机闪屏广告模块开关，默认开
        speedUpInterval = 240;                                // 默认240s
        recordToggle(429535499, -1929945552, "san", true);
        maxPacketTimes = 3;                        //默认拆福袋3次
        recordToggle(-52781403, -1113464075, "gknio", false);
        isNativeWithdraw = true;
        hideInteractionAfterSigningNew = true;      //新的签到弹框：有时长的功能是否隐藏，默认隐藏
        recordToggle(-1097148234, 1897862814, "hoaeolo", true);
        showFullScreenInstead = true;               // 满屏视频是否替换激励视频，默认替换
        recordToggle(890604711, 1856206422, "wljypu", true);
        autoShowWithdrawDialog = true;
        recordToggle(137554713, 494019726, "klalpk", false);
        autoPlayVideoTheNextDay = false;

        recordToggle(-793944074, -2094002156, "rkt", true);

        fragmentPackAdCode = "reward";
        recordToggle(-1972602694, -1926924450, "oju", true);
        isSupportAutoSign = true;
        recordToggle(-1458691937, 691010523, "nsehhswfiy", false);
        occurrenceOfVideoInterval = "10,5";
        recordToggle(1243602052, 1230096183, "qaqpkjmp", false);
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;                             //首页福袋领受提示，默认开
        receivePacketTipsInterval = 120;                            //首页福袋领受时间间隔，默认120s
        closeMissionCompleted = false;                              //默认开启任务完成的广播
        recordToggle(-595889225, -963539342, "shpgtk", true);
        isRewardVideo = true;                                       //默认为广告的展示模式为红包雨
        recordToggle(-1370836399, 2078059232, "gpei", true);
        isDoubleNewcomerReward = true;                              //默认为新人金币3倍奖励
        recordToggle(1815329916, -1050025887, "jpkkuqriwm", false);
        rewardSplashDelayTime = 3;                                  //红包雨倒计时(默认3s)
        recordToggle(-553970834, 21876339, "mkm", true);
        isOpenCharacter = false;                                 //英雄模块开关
    }

    /**
     * Returns 0 on a fresh instance because the constructor never sets expiredAt.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }


    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Changes only the flag for the new sign-in dialog; isHideInteractionAfterSigning still
     * returns the older field's value.
     */
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        recordToggle(2050085771, -1953051336, "add", false);
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isGdtHideInteractionAfterSigning(){return gdtHideInteractionAfterSigning;}

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        recordToggle(-1983454783, -1527511507, "srogrq", true);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        recordToggle(-1712854332, 1469217657, "vvl", true);
    }


    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Stores the interval as given, so 0 or a negative value is kept; nothing here checks the
     * range.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        recordToggle(1762014279, 479863533, "jjomloxjue", false);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Overwrites the default of 3 with no lower or upper bound.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        recordToggle(-605234847, -1219984675, "kkxyuid", true);
    }

    /**
     * Replaces the initial 0; the value is stored as is, with no unit conversion.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        recordToggle(542351202, 399189157, "eaqvk", false);
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        recordToggle(787874597, -1058404278, "krpen", true);
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        recordToggle(-1172428066, -868061625, "pgtdsoloi", true);
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        recordToggle(1196890823, -251837072, "hgdtnpweel", false);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        recordToggle(-926371335, -1794715749, "mjxkhqmoq", false);
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        recordToggle(1839307920, -2040987473, "ghx", false);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        recordToggle(1707725125, -1464661825, "tslicrws", true);
    }

    /**
     * Takes effect in the getter at once, even while openSplash2 is still false.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        recordToggle(820278082, 230931685, "wvg", true);
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        recordToggle(1106049986, 1247337677, "cajaakfy", true);
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        recordToggle(-418516372, -1852448093, "ffgttcihm", false);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        recordToggle(-1713147684, 1827047528, "kirdem", false);
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        recordToggle(-250996518, -1958544470, "ilrhesk", false);
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        recordToggle(739124206, -131394367, "qnh", true);
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        recordToggle(768753142, 634403038, "ilkto", false);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        recordToggle(132921349, -1511318221, "omwdakgf", true);
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        recordToggle(-316010638, 1749856634, "sawsl", true);
    }

    /**
     * Replaces the "reward" default; a null argument is stored as is.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        recordToggle(1488102561, -2064372253, "pclph", true);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stores the string without checking for the comma-separated form that the default "10,5"
     * uses.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        recordToggle(-1130640900, 469017065, "yqbbff", false);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        recordToggle(-2079153772, -1857869912, "goutifwian", false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        recordToggle(-1766977392, 2043532562, "vgksia", false);
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        recordToggle(-1455775604, -1623346619, "yuw", true);
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    /**
     * Overwrites the 3-second default; 0 or a negative value is kept unchanged.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        recordToggle(-1328885110, -1305156224, "xwge", false);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        recordToggle(-1009776295, -1318886675, "cks", false);
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    /**
     * Ignores all four arguments and returns true. Every call in this class discards that result,
     * so these calls neither guard nor change any setting.
     */
    public static boolean recordToggle(int first, int second, String tag, boolean flag) {
        return true;
    }
}
