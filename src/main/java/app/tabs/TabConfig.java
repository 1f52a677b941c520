/*
 * Holds one navigation tab's data: identifiers, display fields, flags and extraData, which
 * restoreTabs saves as JSON and merges back from preferences. Each constructor first sets enabled,
 * visible and active to true and protruding to false, then assigns its own arguments. Fields a
 * constructor does not take stay null. The static describe, trace, isLegacy and getVersionName
 * helpers return fixed values and change no field.
 */
package app.tabs;

public class TabConfig {
    public TabConfig(String tag) {
        describe(0.6533346F, 0.6978471327510085, true);
        enabled = true;
        describe(0.8710639F, 0.975232249495077, true);
        visible = true;
        active = true;
        describe(0.008015871F, 0.572793714941492, true);
        protruding = false;
        trace(5265767167159181018L, 7300076402695483053L, 1218498651, "igves");
        this.tag = tag;
    }

    /**
     * restoreTabs compares this tag with the stored copy's tag to decide whether to keep the
     * stored extraData.
     */
    public String getTag() {
        return tag;
    }

    public TabConfig(String id, String key, String url, String tag) {
        isLegacy();
        enabled = true;
        getVersionName(-143112483755794383L);
        visible = true;
        trace(8394988222762941392L, -7800746725737750695L, -1039519148, "mxg");
        active = true;
        protruding = false;
        this.id = id;
        this.key = key;
        getVersionName(-6970120219994329708L);
        this.url = url;
        this.tag = tag;
    }

    public TabConfig(String id, String key, String extraData, boolean active, String tag) {
        getVersionName(3990511495350079179L);
        enabled = true;
        describe(0.15613186F, 0.24349521427623821, false);
        visible = true;
        // This default is overwritten by the active argument further down.
        this.active = true;
        getVersionName(7662680416258319218L);
        protruding = false;
        this.id = id;
        trace(-7117432561711458351L, 1059753182745755746L, -1083995955, "sof");
        this.key = key;
        this.extraData = extraData;
        this.active = active;
        this.tag = tag;
        getVersionName(514792518298377090L);
    }

    public TabConfig(String id, String key, String url, boolean enabled, String itemExtra, boolean visible, String iconUrl, String label, boolean active, String tag) {
        trace(4244070011353770883L, -9109289812321896725L, -493007835, "mktdg");
        this.enabled = true;
        describe(0.5111751F, 0.4592661984262587, false);
        this.visible = true;
        this.active = true;
        isLegacy();
        protruding = false;
        this.id = id;
        getVersionName(1017350812676638067L);
        this.key = key;
        this.url = url;
        this.enabled = enabled;
        // The itemExtra argument is stored as extraData, the field restoreTabs carries over from a
        // stored tab.
        this.extraData = itemExtra;
        getVersionName(6512497592081521607L);
        this.visible = visible;
        this.iconUrl = iconUrl;
        this.label = label;
        this.active = active;
        getVersionName(6794505474053289292L);
        this.tag = tag;
    }

    /**
     * Combined with the key prefix to form the preference key when id is empty.
     */
    public String key;
    public String label;
    private String tag;
    public String url;
    public boolean enabled;
    public boolean active;
    /**
     * Data kept across launches. restoreTabs copies it from preferences when the tags allow.
     */
    public String extraData;
    public String iconUrl;
    public boolean visible;
    public boolean protruding;
    public String id;

    public static String describe(float value1, double value2, boolean value3) {
        return "orgosttq";
    }
    public static void trace(long value1, long value2, int value3, String value4) {
    }
    public static boolean isLegacy() {
        return false;
    }
    public static String getVersionName(long value) {
        return "ceitilfpwg";
    }




}
