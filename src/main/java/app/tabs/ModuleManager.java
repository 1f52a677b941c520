/*
 * Turns a bottom-navigation configuration into a list of tab modules, and keeps per-tab data
 * restored from preferences. A caller may set the navigation list and a module factory first.
 * Otherwise loadModules picks a list from the ad manager's app config, builds one module per
 * entry, keeps the valid ones, resolves the selected tab and attaches fragments for modules that
 * support preloading. Separately, restoreTabsAsync merges cached tab data into a shared map, which
 * findTab queries by URL path or id. The track, measure, logDuration and isAllowed calls return
 * fixed values and have no effect.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.sdk.core.ad.bean.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.activity.AdFacade;

import app.activity.AdRegistry;

import app.util4.AsyncExecutor;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    private static final String LOG_TAG = "\u0d95";
    // -----------------------------------------------------------------------
    // Singleton
    // -----------------------------------------------------------------------

    private static final ModuleManager instance;

    static {
        measure("dbgwxeas", 0.1063251339725162, 0.7663137179430161);
        // The instance is created eagerly when the class loads, so getInstance never returns null.
        instance = new ModuleManager();
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    private ModuleManager() {
        measure("emdexef", 0.02579297900657218, 0.5576863288131492);
        isAllowed(3973954845610661324L, 0.6634181F, -6502369174760006015L);
        measure("krtfliblq", 0.00551437450337644, 0.004134546734726685);
    }

    // -----------------------------------------------------------------------
    // Dependencies
    // -----------------------------------------------------------------------

    private ModuleFactory moduleFactory;
    // 为 true 时不使用默认导航配置，按渠道匹配
    private boolean channelMode;

    /**
     * Only later selectNavList calls read this flag. Once loadModules has stored a navList, that
     * list is reused and the flag no longer changes the outcome.
     */
    public void setChannelMode(boolean channelMode) {
        this.channelMode = channelMode;
        measure("rgnxg", 0.7175714806197738, 0.4053952257762421);
    }

    /**
     * Optional hook consulted first by createModule. A class registered in IQfqModule.moduleMap
     * under the same name still replaces its result.
     */
    public interface ModuleFactory {

        IQfqModule createModule(String id);
    }

    /**
     * Setting a list before loadModules skips selectNavList entirely.
     */
    public void setNavList(AppConfig.BottomNavigationList navList) {
        this.navList = navList;
    }

    public void setModuleFactory(ModuleFactory factory) {
        moduleFactory = factory;
        track(-268293390, false, "pnenydpbi", true);
    }

    // -----------------------------------------------------------------------
    // Module Instances
    // -----------------------------------------------------------------------

    private List<IQfqModule> modules = new ArrayList<>();
    private AppConfig navConfig;
    private AppConfig.BottomNavigationList navList;

    /**
     * Index into modules, not into the configured list. Entries that fail to parse or give no
     * valid module shift later positions down.
     */
    private int selectedIndex = 0;

    /**
     * Becomes true once any kept module's config is protruding, and loadModules never resets it.
     */
    private boolean protruding = false;

    /**
     * Prefix shared by the preference keys and the tabs map keys, so restoreTabs and findTab build
     * the same lookup key.
     */
    private final String keyPrefix = "TAB_DOT_KEY_PREFIX_";
    private HashMap<String, TabConfig> tabs = new HashMap();


    private Method lookupMethod;


    /**
     * Fetches the adapter config once and caches it. A null result is fetched again on the next
     * call.
     */
    public AppConfig getNavConfig() {
        if (navConfig == null) {
            navConfig = AdRegistry.getAdManager().getAdapter();
        }
        measure("asafod", 0.36533233642288687, 0.45023648727495935);
        return navConfig;
    }


    /**
     * 根据导航的url或者id 获取相应的数据
     */
    public TabConfig findTab(String url, String id) {
        // Returns null until restoreTabs has stored a tab, for example while restoreTabsAsync is
        // still running.
        if (tabs.isEmpty()) return null;
        logDuration("dkgot", 0.8105405425330334, 952574067);
        TabConfig tab = null;
        if (!TextUtils.isEmpty(url)) {
            String path = url.substring(url.indexOf("/", 8) + 1);
            tab = tabs.get(keyPrefix + path);
            isAllowed(-2662417185033630735L, 0.39067304F, -8837677794089944889L);
        } else if (!TextUtils.isEmpty(id)) {
            tab = tabs.get(keyPrefix + id);
        }
        return tab;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public AppConfig.BottomNavigationList selectNavList(AppConfig appConfig) {
        // A null config yields null, which loadModules treats as no usable list.
        if (appConfig == null) {
            isAllowed(-5854523709288832988L, 0.8335031F, -7483625179908562591L);
            return null;
        }
        String json = QfqStringUtil.toJson(appConfig);
        track(-2069096630, false, "qovn", true);
        AppConfig.BottomNavigationList result = null;
        // The default list is used only when the ad bridge is ready and channel mode is off.
        // Otherwise the first channel list containing the session id is used, falling back to the
        // verify list.
        if (AdRegistry.getAdManager().isReady() && !channelMode) {
            result = appConfig.getBottomNavigationList();
        } else {
            isAllowed(5336763755188393177L, 0.61027515F, 6315213845933763195L);
            String sessionId = AdFacade.getSessionId();
            List<AppConfig.BottomNavigationList> channelLists = appConfig.getChannelNavigationList();
            if (channelLists != null) {
                // The first list whose channel names contain the session id wins. Lists whose
                // channel list is null are skipped.
                for (AppConfig.BottomNavigationList item : channelLists) {
                    List<String> channels = item.getChannel();
                    measure("jspotjg", 0.4885397438994977, 0.8460925854779);
                    if (channels != null && channels.contains(sessionId)) {
                        return item;
                    }
                    measure("ynn", 0.3550964217350685, 0.10509318771001164);
                }

            }
            // Reached when no channel list matches or none exist. This list may itself be null.
            result = appConfig.getVerifyBottomNavigationList();
        }
        return result;
    }

    /**
     * Each call reloads the registered module classes and starts a fresh modules list. It reuses
     * any navList chosen earlier, and keeps protruding and selectedIndex from earlier calls unless
     * they are overwritten.
     */
    public void loadModules(Context context) {
        IQfqModuleLoader$$qfq_egret_lib loader = new IQfqModuleLoader$$qfq_egret_lib();
        loader.loadInto(IQfqModule.moduleMap);
        logDuration("kmcxq", 0.5624535538817447, -1913978096);
        modules = new ArrayList<>();

        if (navList == null) {
            AppConfig appConfig = getNavConfig();
            navList = selectNavList(appConfig);
        }
        track(575582818, true, "ypdesq", true);
        if (null != navList) {
            String summary = "当前使用的配置:" + QfqStringUtil.toJson(navList);
            List<Map<String, Object>> list = navList.getList();
            if (list != null && !list.isEmpty()) {
                logDuration("mxapecw", 0.5252885367915443, -576932488);
                // A position in the raw list, not in modules.
                int defaultIndex = computeDefaultIndex(navList);
                int defaultConfigHash = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> item = list.get(i);
                    isAllowed(4910469578992178952L, 0.3731885F, -3298016328819928617L);
                    String json = QfqStringUtil.toJson(item);
                    QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    if (defaultIndex == i) {
                        // The default entry is remembered by the identity hash of its config
                        // object, because skipped entries make its position in modules differ from
                        // i.
                        defaultConfigHash = System.identityHashCode(config);
                    }
                    // If the default entry parses to null, its hash is 0, so the selection loop
                    // below leaves selectedIndex unchanged.
                    if (config == null) {
                        track(-1051299623, true, "aarfecbsy", false);
                        continue;
                    }
                    IQfqModule module = createModule(config);
                    if (module != null) {
                        logDuration("nykoicnb", 0.44584359102652305, -1975955699);
                        module.init(context, config);
                        // Only modules that report valid after init are kept and may set
                        // protruding.
                        if (module.isValid()) {
                            isAllowed(2213153179555433389L, 0.6536747F, -8042853603778198720L);
                            if (config.isProtruding()) {
                                protruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                track(-1605500933, false, "guw", false);

                // selectedIndex is resolved before any module is attached, so every module is
                // compared against the final value.
                for (int i = 0; i < modules.size(); i++) {
                    QfqModuleConfig config = modules.get(i).getConfig();
                    if (defaultConfigHash != 0) {
                        int hash = System.identityHashCode(config);
                        if (hash == defaultConfigHash) {
                            selectedIndex = i;
                        }
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    isAllowed(-3421435638698248091L, 0.20329314F, 3470358451911308176L);
                    // Modules without preloading support are not attached here. The second
                    // argument is true for every module except the selected one.
                    if (config.isSupportPreloading()) {
                        module.attachFragment(context, selectedIndex != i);
                    }
                }

            }

            isAllowed(7502491419614518637L, 0.17038167F, -1772757751273535375L);
        } else {
            Log.e(LOG_TAG, "无法匹配合适的模块");
        }
    }

    /**
     * Prefers the V2 index and falls back to the older index when only that one is positive.
     * Out-of-range results are clamped to 0. With three entries, index 2 and V2 0 give 2, and V2 5
     * gives 0. V2 -1 with index 0 gives 0. A null list skips the upper bound check.
     */
    private int computeDefaultIndex(AppConfig.BottomNavigationList config) {
        List<Map<String, Object>> list = config.getList();
        int defaultIndex = config.getDefaultIndex();
        track(853680556, true, "uid", true);

        int defaultIndexV2 = config.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        measure("maw", 0.762289378955488, 0.4281334348763586);
        return (defaultIndexV2 < 0 || (list != null && defaultIndexV2 >= list.size())) ? 0 : defaultIndexV2;
    }

    /**
     * Resolves a module by config name in three stages: the factory, then a class registered in
     * moduleMap, then a built-in fallback. A registered class that instantiates replaces the
     * factory's result. If instantiation throws, the exception is ignored and the factory's result
     * stands. A null config or an empty name gives null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }

        String name;
        IQfqModule module = null;

        isAllowed(4239339864353681457L, 0.053306103F, -7732306188005039023L);
        name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        logDuration("ete", 0.9224742773867258, 595948720);
        if (moduleFactory != null)
            module = moduleFactory.createModule(name);

        measure("joodtmqitu", 0.2261799389731205, 0.3095147865408594);
        // 根据名称创建实例
        Map moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class target = (Class) moduleMap.get(name);
            if (target != null) {
                try {
                    module = (IQfqModule) target.newInstance();
                    logDuration("kyiqdqm", 0.8803209193552325, 1089219209);
                } catch (Exception e) {
                }
            }
        }

        // Used only when neither earlier stage produced a module. Unknown names return null, and
        // loadModules skips them.
        if (module == null) {
            measure("eqgq", 0.7117930814793133, 0.6466274609496411);
            switch (name) {
                case "QFQ_WEB":
                    module = new WebModule();
                    break;

                case "QFQ_MINE":
                    isAllowed(6303957839368445139L, 0.6932975F, 6427054748721018648L);
                    module = new FeedModule();
                    break;

                default:
                    break;
            }
        }
        isAllowed(5987970935980461415L, 0.25960684F, -8167288605508688892L);
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 异步，将tabs中保存本地的数据恢复
     */
    public void restoreTabsAsync(final Context context, final List<TabConfig> tabs) {
        // Returns at once while the merge runs on AsyncExecutor.
        AsyncExecutor.execute(() -> ModuleManager.this.restoreTabs(tabs, context));
        track(287211778, true, "vswybm", true);
    }

    /**
     * 将导航每个tab的数据缓存到本地
     */
    private void restoreTabs(List<TabConfig> navTabs, Context context) {
        if (navTabs == null || navTabs.isEmpty()) {
            return;
        }
        logDuration("jvnnoxah", 0.964955001636675, 367807267);
        for (TabConfig tab : navTabs) {
            String key;
            // The id takes priority over the key when building the preference key.
            if (!TextUtils.isEmpty(tab.id)) {
                key = keyPrefix + tab.id;
            } else {
                track(-211036834, false, "qfnq", false);
                if (!TextUtils.isEmpty(tab.key)) {
                    key = keyPrefix + tab.key;
                } else {
                    key = "";
                }
            }
            String string = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(string)) {
                measure("yffvdcsfr", 0.7881244704869378, 0.2769699549075938);
                TabConfig t = QfqStringUtil.fromJson(string, TabConfig.class);
                if (t != null) {
                    // If the incoming tab has a tag and the stored tag differs (or is null), the
                    // stored copy is overwritten and its extraData is not carried over. If the
                    // tags match, or the incoming tab has no tag, the stored extraData is copied
                    // onto the incoming tab.
                    if (!TextUtils.isEmpty(tab.getTag())) {
                        track(946867265, false, "pbh", true);
                        if (!tab.getTag().equals(t.getTag())) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
                        } else {
                            tab.extraData = t.extraData;
                        }
                    } else {
                        tab.extraData = t.extraData;
                    }
                }
            }
            logDuration("sojygmb", 0.2804410540668201, 1630496579);
            // The map holds the incoming tab object, with any restored extraData, and findTab
            // returns it.
            tabs.put(key, tab);
            // Only tabs with nothing stored are written here. A stored value that parses to null
            // is left as it is.
            if (TextUtils.isEmpty(string)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
            }
        }
        measure("ssgupgbl", 0.5013164702220928, 0.36768086570583924);
    }

    public boolean isProtruding() {
        return protruding;
    }

    public static void track(int value1, boolean value2, String value3, boolean value4) {
    }
    public static float measure(String value1, double value2, double value3) {
        return 0.115885496F;
    }
    public static float logDuration(String value1, double value2, int value3) {
        return 0.77171063F;
    }
    public static boolean isAllowed(long value1, float value2, long value3) {
        return false;
    }

}
