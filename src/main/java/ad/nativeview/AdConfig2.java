/*
 * Mutable holder for the settings of one ad view: codes, URLs, text, size, playback flags and the
 * ViewGroup it is placed in. Each setter stores its value and returns this so calls can be
 * chained, and getters return the stored value unchanged. Several setters also call static helpers
 * that return a constant and touch no field. Call order therefore matters only where two setters
 * write the same field, such as setSource with setPreload, setAdCode or setPosterUrl, and
 * setLandscape with setOrientation. Values are stored as given, with no null or range checks.
 */
package ad.nativeview;

import android.view.ViewGroup;

import app.sdk.core.ad.bean.AdInteractionInfo;

public class AdConfig2 {
    private String posterUrl;
    private String adCode;
    private int delay;
    private int repeat;
    private String url;
    private boolean muted;
    private boolean interactive;
    private boolean vertical;
    private boolean cover;
    private int volume;
    private int height;
    private String pageName;
    private String title;
    private boolean looping;
    private String description;
    private String subtitle;
    private boolean skippable;
    private String packageName;
    private boolean fullscreen;
    private String tag;
    private int progress;
    private int width;
    /**
     * Starts at -1 through the constructor, so a value of -1 means setState was never called.
     */
    private int state;
    /**
     * Raw value from setOrientation or setLandscape; it is separate from vertical, which alone
     * decides getVideoOrientation.
     */
    private int orientation;
    private boolean fallback;
    private boolean preload;
    /**
     * Stored by reference; the class never checks it for null.
     */
    private ViewGroup container;

    /**
     * Defaults are interactive, vertical, looping and preload on, fallback off, repeat 2 and state
     * -1. All other ints start at 0 and all strings start at null.
     */
    public AdConfig2() {
        this.interactive = true;
        this.repeat = 2;
        this.state = -1;
        // The helper calls between the assignments return constants and leave every field alone,
        // so the defaults hold wherever those calls fall.
        int ret = refreshLayout();
        this.vertical = true;
        this.looping = true;
        double ret2 = computeScale(-13366325, 1839803206, true);
        this.preload = true;
        this.fallback = false;
        boolean ok = applyPolicy(-445039821, false, 90449933);
    }

    /**
     * Affects getVideoOrientation only; the orientation field is left unchanged.
     */
    public AdConfig2 setVertical(boolean val) {
        this.vertical = val;
        boolean ok = reportEvent("wef", -2046165406467292400L);
        return this;
    }

    public AdConfig2 setMuted(boolean val) {
        this.muted = val;
        return this;
    }

    /**
     * Turns preload off and fallback on before storing both values. A later setPreload(true) turns
     * preload back on without clearing fallback, and no method other than the constructor sets
     * fallback to false. Null arguments are stored as null.
     */
    public AdConfig2 setSource(String adCode, String posterUrl) {
        this.preload = false;
        this.fallback = true;
        this.adCode = adCode;
        double ret = computeScale(425731198, 307985860, true);
        this.posterUrl = posterUrl;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig2 setFullscreen(boolean val) {
        this.fullscreen = val;
        int ret = refreshLayout();
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdConfig2 setDelay(int val) {
        this.delay = val;
        int ret = refreshLayout();
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getVolume() {
        return volume;
    }

    public AdConfig2 setProgress(int val) {
        this.progress = val;
        boolean ok = applyPolicy(1583284088, true, 1479823116);
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public int getState() {
        return state;
    }

    public AdConfig2 setCover(boolean val) {
        this.cover = val;
        double ret = computeScale(-963413884, 1047708629, false);
        return this;
    }

    public AdConfig2 setSubtitle(String val) {
        this.subtitle = val;
        boolean ok = applyPolicy(1954339616, true, -767737198);
        return this;
    }

    public AdConfig2 setSkippable(boolean val) {
        this.skippable = val;
        int ret = refreshLayout();
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdConfig2 setHeight(int val) {
        this.height = val;
        int ret = refreshLayout();
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getProgress() {
        return progress;
    }

    public AdConfig2 setWidth(int val) {
        this.width = val;
        int ret = refreshLayout();
        return this;
    }

    public AdConfig2 setLooping(boolean val) {
        this.looping = val;
        boolean ok = reportEvent("pppnblao", -4020306370894000247L);
        return this;
    }

    public AdConfig2 setInteractive(boolean val) {
        this.interactive = val;
        boolean ok = applyPolicy(2072184943, false, 1680205468);
        return this;
    }

    /**
     * Chooses between the two AdInteractionInfo constants from vertical alone; with the defaults
     * (vertical true) it returns VIDEO_ORIENTATION_VERTICAL, and setLandscape(true) does not
     * change that.
     */
    public int getVideoOrientation() {
        return vertical ? AdInteractionInfo.VIDEO_ORIENTATION_VERTICAL : AdInteractionInfo.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public AdConfig2 setPreload(boolean val) {
        this.preload = val;
        return this;
    }

    public AdConfig2 setState(int val) {
        this.state = val;
        int ret = refreshLayout();
        return this;
    }

    public AdConfig2 setRepeat(int val) {
        this.repeat = val;
        int ret = refreshLayout();
        return this;
    }

    public AdConfig2 setPosterUrl(String val) {
        this.posterUrl = val;
        boolean ok = applyPolicy(-194085903, false, -887507381);
        return this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public AdConfig2 setPackageName(String val) {
        this.packageName = val;
        int ret = refreshLayout();
        return this;
    }

    public boolean isFallback() {
        return fallback;
    }

    public AdConfig2 setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    /**
     * Delegates to setSource, so besides nulling adCode and posterUrl it also sets fallback true
     * and preload false rather than restoring the constructor defaults.
     */
    public AdConfig2 clearSource() {
        return setSource(null, null);
    }

    /**
     * Writes 5 for landscape and 4 otherwise, replacing any value from setOrientation; a later
     * setOrientation call replaces it in turn.
     */
    public AdConfig2 setLandscape(boolean isLandscape) {
        this.orientation = isLandscape ? 5 : 4;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Changes only adCode, unlike setSource, which also switches preload off and fallback on.
     */
    public AdConfig2 setAdCode(String adCode) {
        this.adCode = adCode;
        double ret = computeScale(-1978258568, -171818925, true);
        return this;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public AdConfig2 setVolume(int val) {
        this.volume = val;
        double ret = computeScale(1121094358, 545537425, false);
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isCover() {
        return cover;
    }

    /**
     * Accepts any int; nothing checks it against the 4 and 5 that setLandscape uses.
     */
    public AdConfig2 setOrientation(int orientation) {
        this.orientation = orientation;
        boolean ok = reportEvent("pggpgw", -3288002054879630637L);
        return this;
    }

    public AdConfig2 setDescription(String val) {
        this.description = val;
        int ret = refreshLayout();
        return this;
    }

    /**
     * Replaces any earlier container; passing null is accepted and later returned by getContainer.
     */
    public AdConfig2 setContainer(ViewGroup val) {
        this.container = val;
        int ret = refreshLayout();
        return this;
    }

    public int getRepeat() {
        return repeat;
    }

    public String getPackageName() {
        return packageName;
    }

    public AdConfig2 setTitle(String val) {
        this.title = val;
        double ret = computeScale(1608679954, 1972529207, false);
        return this;
    }

    public String getPageName() {
        return pageName;
    }

    public boolean isLooping() {
        return looping;
    }

    public String getTag() {
        return tag;
    }

    public AdConfig2 setTag(String val) {
        this.tag = val;
        return this;
    }

    public AdConfig2 setUrl(String val) {
        this.url = val;
        boolean ok = reportEvent("peoepnl", 824365367408780477L);
        return this;
    }

    /**
     * Returns the same constant for any arguments and reads no field.
     */
    public static double computeScale(int faker1, int faker2, boolean faker3) {
        return 0.6575424113110037;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean applyPolicy(int faker1, boolean faker2, int faker3) {
        return true;
    }

    /**
     * Returns a fixed int and does not touch the layout fields.
     */
    public static int refreshLayout() {
        return 1396488629;
    }

    /**
     * Returns true for any arguments and records nothing.
     */
    public static boolean reportEvent(String faker1, long faker2) {
        return true;
    }
}
