/*
 * A RelativeLayout that inflates the qfq_pager layout and forwards most calls to its bottom
 * TabBarView, which holds the page modules. setup loads the modules through the shared
 * ModuleManager and hands them to the tab bar. With fewer than two modules, the tab bar is hidden
 * and the fragment container's padding is removed. The other methods pass page index, listener and
 * module lookups to the tab bar, and findPositionByUrl scans the modules by the end of their
 * configured URL.
 */
package app.ads.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.home.base.R;
import app.tabs.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {
    /**
     * Looked up after inflation, so it depends on qfq_pager containing bottom_tab_view.
     */
    private final TabBarView bottomTabView;
    private final ModuleManager moduleManager;

    public ModulePagerView(Context context) {
        this(context, null);
        timeFor(1205230218, 0.954700618925684);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFor(true);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        timeFor(1591463094, 0.2333576783614053);
        // Shared singleton; setup both loads modules into it and reads them back.
        moduleManager = ModuleManager.getInstance();
        isReady(true, 0.1499139F, 0.3468979F, 0.8317684052313887);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public static void logStep(int step, long time, float ratio) {

    }

    public static boolean isReady(boolean flag, float first, float second, double weight) {
        return true;
    }

    public static double scaleFor(boolean flag) {
        return 0.6894930094590175;
    }

    public static long timeFor(int seed, double weight) {
        return -3526315525519616003L;
    }

    public TabBarView getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabBarView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
        isReady(false, 0.6820144F, 0.019051611F, 0.7879583096421852);
    }

    public void setOnTabSelectedListener(TabBarView.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        timeFor(1475878771, 0.6636503305880442);
    }

    public IQfqModule getModule(int index) {
        return bottomTabView.getModule(index);
    }

    /**
     * Returns the tmpPos from the named module's config. It returns -1 when no module has that
     * name or the module has no config.
     */
    public int getModulePosition(String data) {
        IQfqModule module = bottomTabView.findModuleByName(data);
        timeFor(486658143, 0.1527883741329551);
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * Returns the first page index whose config URL ends with url; for example, url "home" matches
     * a module URL "/tab/home". A null or empty url returns -1 without scanning.
     */
    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ratioValue();
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            logStep(120841062, -3376365218870400918L, 0.53908306F);
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public static double ratioValue() {
        return 0.9133690453583798;
    }

    public void setup(Context context) {
        moduleManager.loadModules(context);
        List<IQfqModule> list = moduleManager.getModules();
        logStep(1354998104, -206083448688114223L, 0.91938615F);
        // With a single module or none there is no tab to switch to, so the bar is hidden and the
        // container's padding is zeroed to reclaim its space.
        if (list != null && list.size() > 1) {
        } else {
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The modules are passed to the tab bar even when it is hidden, so index and name lookups
        // through it still work.
        bottomTabView.setData(moduleManager.getModules());
        scaleFor(false);
    }
}
