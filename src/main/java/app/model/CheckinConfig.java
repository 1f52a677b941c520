/*
 * Configuration model for the check-in and reward screens: public flags, private fields with
 * accessors, and int constants used by the video-type checks. Most methods are plain getters and
 * setters. The derived ones test npVideoType or checkVideoType, and getCountdown falls back
 * through two fields to a default. No method checks ranges, so unset ints read as 0 and lists as
 * null until assigned.
 */
package app.model;

import java.util.List;

public class CheckinConfig {
    public boolean activate; //积分墙
    public boolean checkinCloseAD;//【任务】提现页签到入口选中后是否关闭广告入口(true：启动后公益页签不显示视频，设置项传参 false 或是不传 ，默认不关闭)
    public boolean unShowAfterNp;//【新人】每日提现 是否隐藏关闭按钮（push 默认false, 表示 还是显示关闭按钮）
    public boolean isNpCloseBtn;//领红包关闭按钮是否需要等待视频结束再显示(默认false)
    public boolean isDoubleCheckin;

    /**
     * 是否显示或是签到的全屏视频，默认假
     */
    public final static int CHECKIN_VIDEO_TYPE_FULL_SCREEN = 2;


    /**
     * Default that getCountdown returns when neither countdown nor npCountdown is positive.
     */
    public final static int CHECKIN_CUTDOWN = 8;
    /**
     * CHECKIN_VIDEO_NONE and DW_VIDEO_TYPE_NONE are both -1; the first is compared with
     * npVideoType, the second with checkVideoType.
     */
    public final static int CHECKIN_VIDEO_NONE = -1;
    /**
     * Value 3 is one of the two values that isNoVideo4NewCommer treats as no video.
     */
    public final static int CHECKIN_VIDEO_TYPE_COMMON = 3;
    /**
     * Same value 2 as CHECKIN_VIDEO_TYPE_FULL_SCREEN; this one is compared with npVideoType, the
     * other with checkVideoType.
     */
    public final static int FULL_SCREEN_VIDEO = 2;

    /**
     * 提现页面 加速/领红包 走完流程后是看施工中,还是看视频,还是直接弹窗
     */
    private int firstStatus;
    /**
     * 显示提现领取红包（隐藏关闭按钮）
     */
    private int firstCountdown;
    private int firstReward;

    /**
     * 签到视频类型：-1 不看视频，2 全屏视频
     */
    public int checkVideoType;
    /**
     * 领红包按钮关闭或是领红包　视频类型
     */
    private int npVideoType;
    /**
     * 要不要签到视频，默认是要的，等于这个值时不要
     */
    public final static int DW_VIDEO_TYPE_NONE = -1;
    public int dwVideoType;

    public int npWithdraw;
    private int countdown;//倒计时时长
    private int checkinFromGeneral;//常规签到入口启用标志 0/1
    private int checkinCountdown;//倒计时时长
    private boolean checkinIsOpen;
    private List<Integer> checkinCoinList;
    private int checkinKeepDays;
    private int checkinRemain;
    private int checkinTimes;
    private int checkinCloseAble;
    public List<Integer> checkinList;
    private boolean isautocheckin;//自动签到
    private boolean ischeckin;//提现页是否开启（ischeckin: true 显示每日签到入口）
    private boolean isDisplayRPBtn;//0/1(隐藏/显示进入开宝箱时间)
    private List<QfqNoticeModel> noticeList;
    private boolean isAutoEjectWindow;//0/1(隐藏/显示)
    private boolean isAutoGetVideo;


    /**
     * Starts with both fields null from the no-argument constructor and is filled only through the
     * setters.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public QfqNoticeModel() {

        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * True only for npVideoType 2; the default 0 is not full screen.
     */
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == FULL_SCREEN_VIDEO;
    }

    /**
     * npVideoType 等于3或者为-1时返回 true
     */
    public boolean isNoVideo4NewCommer() {
        // An unset npVideoType (0) returns false, and so does 2.
        return this.npVideoType == CHECKIN_VIDEO_TYPE_COMMON || this.npVideoType == CHECKIN_VIDEO_NONE;
    }

    public boolean showFullScreen4Checkin() {
        // Reads checkVideoType, not npVideoType; only 2 returns true.
        return this.checkVideoType == CHECKIN_VIDEO_TYPE_FULL_SCREEN;
    }

    public boolean noVideo4Checkin() {
        // True only for -1, so a default 0 does not count as no video.
        return this.checkVideoType == DW_VIDEO_TYPE_NONE;
    }

    public int getCountdown() {
        // Returns the first positive value among countdown, npCountdown and CHECKIN_CUTDOWN.
        // Countdown 0 with npCountdown 5 returns 5, and both 0 return 8. Negative values are
        // skipped like 0.
        if (0 < countdown) {
            return countdown;
        } else if (0 < npCountdown) {
            return npCountdown;
        }
        return CHECKIN_CUTDOWN;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    /**
     * Returns checkinCountdown as stored, with no fallback, unlike getCountdown.
     */
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * Read by getCountdown as its second choice; this class has no getter or setter for it.
     */
    private int npCountdown;//红包倒计时时长

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    /**
     * Null until setFirstTitle is called or the field is assigned.
     */
    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    private String firstTitle;


}
