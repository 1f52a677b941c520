/*
 * Holds an app's ad configuration as plain data: AdConfigResponse keeps one AdConfigModel, which
 * in turn holds per-platform, per-slot and priority lists plus UnitedEnable and AppConfig objects.
 * Each PositionBean carries its own Originalities and a single PriorityBean, so slot settings sit
 * apart from the model-wide priority list. Setters store their argument as given, with no range
 * checks or copies. Many of them then call a static helper of their own class with fixed
 * arguments; those helpers return constants or do nothing, so the assignment is the setter's only
 * effect. PlatformBean is a static nested class; the other nested types are inner classes and need
 * an enclosing AdConfigResponse to be created (outer.new AdConfigModel()).
 */
package app.sdk.core.ad.bean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * description:广告配置
 **/

public class AdConfigResponse extends BaseResponse {
    /**
     * No method of this class assigns it, so on a fresh instance getModel returns null.
     */
    private AdConfigModel model;

    /**
     * Returns the same fixed string for every seed; the argument is not read.
     */
    public static String getLabel(int seed){
        return "ptntdhgkh";
    }

    /**
     * Returns one fixed int whatever the name, weight and tag; no argument is read, so null
     * strings are accepted.
     */
    public static int computeCode(String name, double weight, String tag){
        return 1124787051;
    }

    /**
     * Every call returns the same long; none of the three arguments affects it.
     */
    public static long generateId(double delay, boolean flag, float ratio){
        return 3385275208669243679L;
    }

    /**
     * Empty body: any arguments are accepted and no state changes.
     */
    public static void applyOptions(long stamp, boolean enabled, float ratio, String tag){
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Inner class holding the app-level settings; setters write one field each and never touch
     * another, so related fields such as turn and adTurn are kept in step only by callers.
     */
    public class AdConfigModel {

        private String aid;//接口的用户id
        private int appId;//应用id
        /**
         * Kept as an int rather than a boolean; no setter limits it to 0 or 1, so any value is
         * stored as passed.
         */
        private int switchTo;//开关
        private int isForceWaterfall;//是否采用瀑布流形式
        private int turn;//是否开启转化统计
        private String channel;//渠道
        private String backupField;//备用字段
        private String ab_test_groups;//AB实验组
        private long register_time;//用户注册时间
        private String csite;//广告测试编号
        private int day;//日
        private int off;//关闭
        /**
         * Same UnitedEnable shape as top_unEnable but a separate object; setting one leaves the
         * other unchanged.
         */
        private UnitedEnable csj_unEnable;
        /**
         * Typed as AppConfig; setTemplate stores the reference unchanged and accepts null.
         */
        private AppConfig template;
        private UnitedEnable top_unEnable;//开屏底部动态
        private int adPopConfirm;//icon下载的时候是否开启确认弹窗
        private int adTurn;//开关：是否开启转化统计
        private String captchaUrl;//滑块验证
        private String barrel;//渠道标识
        /**
         * Set only through setActivity_platform, with no format check on the string.
         */
        private String activity_platform;
        private String platform_str;//当前appid可用广告
        /**
         * Stored by reference: setPlatform keeps the caller's list itself, so later edits to that
         * list show here, and null stays null.
         */
        private List<PlatformBean> platform;//各广告平台配置
        /**
         * Per-slot settings; each PositionBean holds its own Originalities and priority2020, apart
         * from the priority list below.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;//瀑布流优先级
        /**
         * String-to-string map kept by reference; entries are neither copied nor filtered.
         */
        private Map<String, String> dimension;

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // combineWeights returns a fixed int that this setter does not read, so
            // activity_platform holds exactly the passed string.
            combineWeights(0.6973516728688236D, 0.37292211616859083D, true, 0.7689071386758929D);
        }

        public int getAdTurn() {
            return adTurn;
        }

        /**
         * adTurn and turn are independent fields; setting one leaves the other at its old value, 0
         * if never set.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            computeKey(0.6655084467775354D, "xupkkm", "mru");
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * Any int is accepted, including negatives; no check maps it to on or off.
         */
        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeFactor("avmq", 0.10719359F, true, 0.17824996F);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeKey(0.6429371826069797D, "natlk", "tsguql");
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            computeKey(0.5863255070691407D, "dxijtk", "iswettm");
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Null is stored as given, so getTop_unEnable can return null and callers must check
         * before reading its flags.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            computeFactor("bfsuqnxqc", 0.74557114F, true, 0.25125986F);
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * The long is kept exactly as passed, with no unit conversion or validation.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeKey(0.9772985211357156D, "ridi", "qdwvnpm");
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * The list is kept by reference, so reordering it afterwards changes the order seen
         * through getPriority.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            computeKey(0.3495370885237806D, "rjmtjhexsg", "axgn");
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            computeKey(0.8340089287707122D, "vpnxt", "gkhlddg");
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * platform_str and the platform list are set independently; changing one does not rebuild
         * or check the other.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            combineWeights(0.981635223988451D, 0.7768054392697025D, true, 0.046297224124003944D);
        }

        public int getOff() {
            return off;
        }

        /**
         * off and switchTo are separate ints; nothing here derives one from the other.
         */
        public void setOff(int off) {
            this.off = off;
            computeKey(0.9521079722258873D, "tftnggmmod", "qjl");
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            combineWeights(0.8568538232735893D, 0.9220581085961888D, false, 0.8827629051363636D);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeFactor("geowau", 0.45324492F, false, 0.6789359F);
        }

        public int getAppId() {
            return appId;
        }

        /**
         * Plain assignment; unlike most setters here it calls no helper.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // hashStamp returns a fixed int that is not read, so switchTo is exactly the passed
            // value.
            hashStamp(1356044564874763202L);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            hashStamp(6469131897495209957L);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeFactor("jwnhhpw", 0.07318056F, true, 0.20695674F);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeFactor("wakc", 0.63253427F, true, 0.09036666F);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeKey(0.4576669146679786D, "tgljmqyfy", "redki");
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * The list is stored by reference, as with platform and priority.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            combineWeights(0.3290288957226617D, 0.5799132005082553D, true, 0.15829754458306378D);
        }

        /**
         * Returns one fixed int for any weight, label and tag; the setters that call it do not
         * read the result.
         */
        public static int computeKey(double weight, String label, String tag){
            return 1286807555;
        }

        /**
         * Returns one fixed double whatever the arguments; the float and boolean inputs are not
         * read.
         */
        public static double computeFactor(String label, float ratio, boolean enabled, float limit){
            return 0.3349498829731945D;
        }

        /**
         * Returns the same int for every call; the three doubles and the flag do not affect it.
         */
        public static int combineWeights(double first, double second, boolean flag, double third){
            return 1381713678;
        }

        /**
         * Returns a fixed int; the stamp argument is not read, so any long, including 0, gives the
         * same result.
         */
        public static int hashStamp(long stamp){
            return 362372257;
        }

    }

    /**
     * Static nested class, so it can be built without an AdConfigResponse, unlike the other nested
     * types. One entry of the platform list: a channel, app key and id, then for each ad format a
     * render-type int and a config string.
     */
    public static class PlatformBean {
        private String channel;//GDT:广点通 csj：穿山甲  ks:快手
        private String appKey;//广告appkey
        private String id;//广告id
        private int splashRenderType;//开屏渲染模式
        private int interactionRenderType;//插屏渲染模式
        private int fullscreenRenderType;//全屏渲染模式
        /**
         * Render type for the interactionfull format; 0 by Java default until
         * setInteractionfullRenderType is called.
         */
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int feedRenderType;
        private int bannerRenderType;
        private String splash;//开屏配置信息
        private String interaction;//插屏配置信息
        private String fullscreen;//视频配置信息
        private String reward;//激励配置信息
        private String feed;//信息流配置信息
        /**
         * Like the other format strings, null until its setter is called.
         */
        private String banner;
        private String interactionfull;

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            // checkFlags returns true for every input and the result is not read, so splash is
            // simply stored.
            checkFlags(true, true);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            // nextSequence holds no counter and returns the same int each time, so calling this
            // setter repeatedly advances nothing.
            nextSequence();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            // scaleToLong returns a fixed long, and the render type is stored without scaling.
            scaleToLong(0.672231F);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            nextSequence();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            checkFlags(false, true);
        }

        public String getReward() {
            return reward;
        }

        /**
         * Plain assignment with no helper call, unlike setSplash and setFullscreen.
         */
        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            nextSequence();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            nextSequence();
        }

        public String getId() {
            return id;
        }
        /**
         * Stored as given; no check ties the id to the channel or appKey.
         */
        public void setId(String id) {
            this.id = id;
            nextSequence();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            nextSequence();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            checkFlags(false, false);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            checkFlags(true, true);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            checkFlags(false, true);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            checkFlags(true, false);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            checkFlags(true, false);
        }

        /**
         * Returns the same int on every call; no state is kept between calls.
         */
        public static int nextSequence(){
            return 727962544;
        }

        /**
         * Returns a fixed long; the ratio argument is not read.
         */
        public static long scaleToLong(float ratio){
            return 3635453449150930047L;
        }

        /**
         * Returns true for every pair of flags, so no caller's path depends on the arguments.
         */
        public static boolean checkFlags(boolean first, boolean second){
            return true;
        }
    }

    /**
     * Inner class for one ad slot: its code and type, cache, per-channel slot codes and render
     * types, and the nested Originalities and priority2020.
     */
    public class PositionBean {
        private int type;//类型
        private String code;//广告位标识
        /**
         * No setter bounds it; zero or negative values are stored as given.
         */
        private int cache;//缓存时间
        private int ksRenderType;//渲染类型
        private int csjRenderType;//渲染类型
        private int gdtRenderType;//渲染类型
        private int owRenderType;//渲染类型
        private int officialRenderType;//渲染类型
        private String ks;//ks原始投放广告位
        private String dk;//dk原始投放广告位
        private String csj;//csj原始投放广告位
        private String csj_un;//csj_un原始投放广告位
        private String gdt;//gdt原始投放广告位
        private String ow;//ow原始投放广告位
        private String official;//官方原始投放广告位
        private String top_un;//底部开屏投放广告位
        /**
         * Shares its name with AdConfigModel.top_unEnable but is an int, not a UnitedEnable; the
         * two are not linked.
         */
        private int top_unEnable;//底部开屏开关
        /**
         * An int, unlike the UnitedEnable field of the same name in AdConfigModel.
         */
        private int csj_unEnable;
        private Originalities originalities;//原始投放代码
        /**
         * One PriorityBean per slot, separate from the model's priority list; setting one does not
         * touch the other.
         */
        private PriorityBean priority2020;//瀑布流优先级
        private String boardName;//看板名称
        private String boardToken;//看板token
        private String desc;//备注

        public int getType() {
            return type;
        }

        /**
         * verifyToken returns false and the result is not read, so type is still stored on every
         * call.
         */
        public void setType(int type) {
            this.type = type;
            verifyToken("cqilvxtjcn");
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // computeWeight returns a fixed int; the code string is kept exactly as passed, null
            // included.
            computeWeight(-3037253093896547940L, -398469530);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            verifyToken("nivlmp");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // reportEvent has an empty body, so this setter only assigns csjRenderType.
            reportEvent(0.57762384F, "kkoiqj");
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            verifyToken("adddmkchm");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            // scaleValue returns a fixed float that is not read; owRenderType is not scaled.
            scaleValue(1717966137310525779L, "juwvcrks", 0.19946334904274998D);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            reportEvent(0.83443755F, "oto");
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            scaleValue(2413989132917151289L, "ngpnfsc", 0.4164584527581332D);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // Each render-type setter writes only its own channel's field; no other channel is
            // updated.
            computeWeight(-5266115006899335177L, -384576352);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            verifyToken("aevgsvpx");
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            verifyToken("hmf");
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            scaleValue(1210953814449189280L, "obnii", 0.6625500133717961D);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computeWeight(-5324777454513362018L, 1724694771);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            scaleValue(7221925070374001621L, "mhycus", 0.2378856972492691D);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // validateRatio returns false, but the result is not checked, so priority2020 is
            // always assigned.
            validateRatio("muggmh", 0.38091893307810276D);
        }

        public String getBoardName() {
            return boardName;
        }

        /**
         * Plain assignment with no helper call, as in setDesc.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;

        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            validateRatio("jru", 0.21434723092915975D);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
        /**
         * Returns the same float for any token, label and weight.
         */
        public static float scaleValue(long token, String label, double weight){
            return 0.23928988F;
        }
        /**
         * Returns false for every label, null included; the label is not read.
         */
        public static boolean verifyToken(String label){
            return false;
        }
        /**
         * Returns false whatever the tag and limit.
         */
        public static boolean validateRatio(String tag, double limit){
            return false;
        }
        /**
         * Returns a fixed int; value and count are not read.
         */
        public static int computeWeight(long value, int count){
            return 275825644;
        }
        /**
         * Empty body; nothing is recorded for any weight or label.
         */
        public static void reportEvent(float weight, String label){
        }
    }

    /**
     * Inner class with one int per channel plus type and newPriority; used both in the model's
     * priority list and as a slot's priority2020.
     */
    public class PriorityBean {
        private int csj;
        private int ks;
        private int dk;
        private int gdt;
        private int to;
        private int ow;
        private int official;
        private int type;//类型

        /**
         * Stored and returned by reference, so writes through the array from getNewPriority change
         * this bean; null until set.
         */
        private int[] newPriority;//新优先级

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // notifyChanged has an empty body, so the assignment is the only effect of this
            // setter.
            notifyChanged();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            // Unlike most setters here, setKs and setTo make no notifyChanged call; since that
            // method is empty, the result is the same.
            this.ks = ks;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            notifyChanged();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            notifyChanged();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            notifyChanged();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            notifyChanged();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyChanged();
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            notifyChanged();
        }
        /**
         * Empty body: no listener is held or called.
         */
        public static void notifyChanged(){
        }
    }

    /**
     * Inner class holding one int per channel, most paired with a matching Style int (csj with
     * csjStyle, gdt with gdtStyle); each value is set on its own and nothing keeps a pair
     * consistent.
     */
    public class Originalities {

        private int officialStyle;
        private int dkStyle;
        private int csj;
        private int csjStyle;
        private int dk;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int ow;
        private int owStyle;
        private int to;//钛客 自渲染、模版
        private int toStyle;
        /**
         * Paired with officialStyle; both default to 0 until set.
         */
        private int official;

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            // resolveLabel returns a fixed string that is not read, so toStyle is stored
            // unchanged.
            resolveLabel(false, true, true);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // checkValidity returns true and the result is not read; dkStyle is stored whatever
            // its value.
            checkValidity(0.12367858031464096D, -6926897014103703428L, "uoldrfhi");
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            checkValidity(0.3072139878138419D, -3188547983727647098L, "hmf");
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            checkValidity(0.8632225829614294D, -5617416237644402883L, "afoefpba");
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // saveChannel has an empty body, so ks is the only thing written.
            saveChannel("ttcujroixc", -612453099);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            saveChannel("ymnqs", 1883782446);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            saveChannel("kibnakiu", 1567035280);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            resolveLabel(false, true, false);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            resolveLabel(true, false, false);
        }
        /**
         * Returns the same string for any combination of the three flags.
         */
        public static String resolveLabel(boolean enabled, boolean mode, boolean retry){
            return "kflukv";
        }
        /**
         * Returns true for every token, key and tag.
         */
        public static boolean checkValidity(double token, long key, String tag){
            return true;
        }
        /**
         * Empty body; the channel and buffer arguments are not stored.
         */
        public static void saveChannel(String channel, int buffer){
        }
    }
    /**
     * Inner class with enable ints for seven ad formats plus a splash bottom code; the same shape
     * serves both csj_unEnable and top_unEnable in the model.
     */
    public class UnitedEnable {
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int bannerEnable;
        private int feedEnable;
        private int splashEnable;
        private int rewardEnable;
        /**
         * Only string field here; null until setSplashBottomCode is called.
         */
        private String splashBottomCode;

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        /**
         * Only setFeedEnable and setSplashBottomCode call a helper; the other setters just assign.
         */
        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // computeRatio returns a fixed double that is not read, so feedEnable keeps the passed
            // int.
            computeRatio(false, 0.7449236145770974D, false, "mcwfopy");
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // updateTimeout has an empty body; the code string is stored without checks.
            updateTimeout(0.4033713499531244D, -1685440226159918243L, 0.8788875F, true);
        }
        /**
         * Returns the same long for any label and count.
         */
        public static long hashKey(String label, int count){
            return -3819480938792906473L;
        }
        /**
         * Empty body; the factor is not kept.
         */
        public static void trackValue(double factor){
        }
        /**
         * Empty body; no metric is stored for any stamp, salt or code.
         */
        public static void recordMetric(long stamp, String salt, int code){
        }
        /**
         * Empty body, so no timeout changes whatever value, mask, ratio or flag is passed.
         */
        public static void updateTimeout(double value, long mask, float ratio, boolean enabled){
        }
        /**
         * Returns one fixed double; strict, step, flag and tag do not change it.
         */
        public static double computeRatio(boolean strict, double step, boolean flag, String tag){
            return 0.03754021245295447D;
        }
    }
}
