/*
 * Builds the bottom tab bar: one tab per module, styled from that module's config, and tapping a
 * tab switches the selected module. setData reads the saved selection from ModuleManager and
 * rebuilds every tab through addTab, which gets a cached or newly inflated holder from
 * getTabHolder and styles it in bindTab. Taps pass through onTabClick into selectTab, which
 * deselects the old module, selects the new one, notifies the listener and rebinds both tabs. Dots
 * and badges sit on top: updateTab runs when the window gains focus, setTabDot keeps one DotBadge
 * per tab index, and refreshTabDot clears them once a tab is entered. Tab indices are positions in
 * modules, so modules and tabViews are rebuilt together.
 */
package app.ads.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.base.R;

import app.util4.DisplayUtils;

import app.activity.AdRegistry;

import app.tabs.TabConfig;
import app.tabs.ModuleManager;

import ui.DotBadge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabBarView extends LinearLayout {
    /**
     * Position of the selected module in modules; seeded from ModuleManager in setData and changed
     * only at the end of selectTab.
     */
    private int currentIndex = 0;
    /**
     * When true, updateTabHeight makes the bar 72dp tall instead of 49dp; the constructor runs
     * before setData, so the bar starts at 49dp.
     */
    private boolean largeMode;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders keyed by module position; refreshTab, setDotState and setTabDot do nothing for a
     * position with no holder.
     */
    private final SparseArray<TabViewHolder> tabViews = new SparseArray<>();

    /**
     * Starts true and becomes false once a module's ext map has clipChildren=false; nothing here
     * sets it back to true.
     */
    private boolean clipChildren = true;

    /**
     * Exact height in pixels forced on the bar in onMeasure.
     */
    private int tabHeight;

    private OnTabSelectedListener onTabSelectedListener;

    /**
     * Stays null until the first setTabDot call; onWindowFocusChanged runs updateTab only while it
     * is null.
     */
    private SparseArray<DotBadge> tabDotViews;

    /**
     * Holds the views of one tab found by id; constraintSet exists only when root is a
     * ConstraintLayout, so every user checks it for null and pushes edits back with applyTo.
     */
    public static class TabViewHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabViewHolder(View root) {
            this.root = root;
            this.icon = (ImageView) root.findViewById(R.id.iv_icon);
            this.title = (TextView) root.findViewById(R.id.tv_name);
            this.content = (View) root.findViewById(R.id.content);
            this.dot = root.findViewById(R.id.view_dot);

            // Cloning copies the inflated constraints, so later edits change only the dot or icon
            // entries and keep the rest of the layout.
            if (root instanceof ConstraintLayout) {
                this.constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.root);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the bar's own layout and sets the starting height; no tabs exist until setData or
     * addTab runs.
     */
    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);

        updateTabHeight();
    }


    /**
     * Styles one tab from its module's state: a showing module gets the selected image and colors,
     * any other gets the normal ones. Example: showing, tint on, no selected image → the normal
     * image is loaded, tinted with the selected color, and the title takes the selected color.
     */
    private void bindTab(TabViewHolder holder, int index) {
        if (index < 0 || index >= modules.size())
            return;
        IQfqModule fragment = modules.get(index);
        QfqModuleConfig cfg = fragment.getConfig();

        String iconUrl = null;
        boolean useTint = cfg.isUseIconTint();

        // Selection is read from the module itself, so callers must update the modules before
        // rebinding.
        if (fragment.isShowing()) {
            iconUrl = cfg.getSelectedImg();

            //没有选中图时使用 color tint
            if (useTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(cfg.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(iconUrl))
                iconUrl = cfg.getNormalImg();
            holder.title.setTextColor(parseColor(cfg.getSelectedColor()));
        } else {
            iconUrl = cfg.getNormalImg();
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColor(cfg.getNormalColor())) : null);

            holder.title.setTextColor(parseColor(cfg.getNormalColor()));
        }

        //不遮罩状态
        if (!clipChildren) {
            ViewGroup.LayoutParams rootLp = holder.root.getLayoutParams();
            if (fragment.isShowing()) {
                rootLp.height = DisplayUtils.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 44));
                }
            } else {
                rootLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int imageWidth = DisplayUtils.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), imageWidth);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), imageWidth);
                }
            }

            holder.root.setLayoutParams(rootLp);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }

        // Loads the chosen image URL into the icon, falling back to icon_default_tab.
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs get a transparent background and separate icon and title listeners;
        // other tabs listen on the content view. Rebinding replaces these listeners rather than
        // adding more, and all of them lead to onTabClick.
        if (cfg.isProtruding()) {
            holder.root.setBackgroundColor(0);
            holder.icon.setOnClickListener(v -> onTabIconClick(index, v));
            holder.title.setOnClickListener(v -> onTabTextClick(index, v));

        } else {
            //遮罩状态
            if (clipChildren) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }

            holder.content.setOnClickListener(v -> onTabContentClick(index, v));
        }

        holder.title.setText(cfg.getTitle());
    }

    /**
     * Turns a config color string into an int; empty or unparsable input gives TRANSPARENT. For
     * example, "#FF0000" parses to red, while "abc" throws IllegalArgumentException and yields 0.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color))
            return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
        }
        return Color.TRANSPARENT;
    }

    /**
     * Returns the cached holder or inflates one of three layouts: protruding, clipping or no-clip.
     * Which one is chosen depends on clipChildren at inflation time, which is why setData clears
     * the cache. The view is not attached here; addTab attaches it.
     */
    private TabViewHolder getTabHolder(int index) {
        if (index < 0 || index >= modules.size())
            return null;

        QfqModuleConfig cfg = modules.get(index).getConfig();

        TabViewHolder holder = tabViews.get(index);
        if (holder == null) {
            View root;
            if (cfg.isProtruding()) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                //不遮罩状态使用另一个布局
                if (clipChildren) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(root);
            tabViews.append(index, holder);
        }
        return holder;
    }

    /**
     * Appends the tab view at the end, so calling it in index order keeps the view order equal to
     * the module order; an out-of-range index adds nothing.
     */
    public void addTab(int index) {
        TabViewHolder holder = getTabHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.root);
        }
    }

    /**
     * Restyles only a tab that already has a holder, for example the old and new tabs after a
     * selection change.
     */
    private void refreshTab(int index) {
        TabViewHolder holder = tabViews.get(index);
        if (holder == null)
            return;
        bindTab(holder, index);
    }

    /**
     * Selects without the smooth flag, so no statistics are reported.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * Returns the first module whose config name equals name, skipping modules without a config;
     * empty input gives null.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name))
            return null;

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null)
                continue;
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * Any state other than VISIBLE cancels a running dot animation and hides the dot as GONE; the
     * change applies only to ConstraintLayout roots.
     */
    public void setDotState(int tabIndex, int state) {
        TabViewHolder holder = tabViews.get(tabIndex);
        if (holder != null) {
            if (state != View.VISIBLE)
                if (holder.dot.getAnimation() != null)
                    holder.dot.getAnimation().cancel();
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    /**
     * A null or empty list is ignored and the current tabs stay. largeMode must be set before
     * updateTabHeight, and the views and holders are cleared before re-adding so positions restart
     * at 0.
     */
    public void setData(List<IQfqModule> data) {
        if (data != null && !data.isEmpty()) {

            largeMode = ModuleManager.getInstance().isProtruding();
            currentIndex = ModuleManager.getInstance().getSelectedIndex();

            updateTabHeight();
            modules = data;

            // Views and cached holders are removed, so getTabHolder inflates each tab afresh with
            // the layout its module needs.
            removeAllViews();
            tabViews.clear();
            for (int i = 0; i < data.size(); i++) {
                // Checked only while clipping is still on. The first module that turns it off
                // stops the parent clipping children, so raised tabs can draw outside the bar. A
                // missing backgroundColor becomes the string "null", which parseColor turns into
                // transparent.
                if (clipChildren) {
                    Map<String, Object> extMap = data.get(i).getConfig().getExt();
                    if (extMap != null) {
                        Boolean b = (Boolean) extMap.get("clipChildren");
                        if (b != null && !b) {
                            clipChildren = false;
                            ((ViewGroup) getParent()).setClipChildren(false);
                            setBackgroundColor(parseColor(String.valueOf(extMap.get("backgroundColor"))));
                        }
                    }
                }

                // The stored selection is notified without animation and without calling the
                // listener; statistics are sent only if the ad manager is ready.
                if (currentIndex == i) {
                    IQfqModule module = data.get(i);
                    module.onModuleSelected(getContext(), true, false);
                    if (AdRegistry.getAdManager().isReady()) {
                        module.statistics(false);
                    }
                }

                // Saves each module's position in its config before its tab is built.
                data.get(i).getConfig().setTmpPos(i);

                addTab(i);
            }
        }
    }

    /**
     * Converts the bar height from dp for the current display; call it after largeMode changes.
     */
    private void updateTabHeight() {
        tabHeight = largeMode ? DisplayUtils.dpToPx(getContext(), 72) : DisplayUtils.dpToPx(getContext(), 49);
    }

    /**
     * Ignores the parent's height spec and always measures at tabHeight exactly; the width spec
     * passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Each time focus is gained before any badge exists, updateTab runs for every holder key
     * 0..n-1 that setData created.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (tabDotViews == null) {
                for (int i = 0; i < tabViews.size(); i++) {
                    updateTab(i, tabViews.get(i));
                }
            }
        }
    }

    /**
     * Sets the tab's z to -index, so tab 0 (z 0) draws above tab 2 (z -2). For dot-enabled tabs
     * with a TabConfig: extraData becomes the dot text, iconUrl names a drawable resource for its
     * background, and label names an animation resource.
     */
    private void updateTab(int index, TabViewHolder holder) {
        QfqModuleConfig cfg = modules.get(index).getConfig();
        TabConfig tabConfig = ModuleManager.getInstance().findTab(cfg.getUrl(), cfg.getName());

        if (holder != null && holder.root != null)
            holder.root.setZ(-index);

        if (tabConfig != null && cfg.isShowTabDot()) {
            if (tabConfig.extraData != null) {
                holder.dot.setText(tabConfig.extraData);

                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dot.getId(), VISIBLE);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.root);
                }

                //设置背景
                if (!StringUtils.isEmpty(tabConfig.iconUrl)) {
                    try {
                        int id = QfqResourceUtil.getDrawableId(getContext(), tabConfig.iconUrl);
                        if (id != 0)
                            holder.dot.setBackground(getResources().getDrawable(id));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //设置动画
                if (!StringUtils.isEmpty(tabConfig.label)) {
                    try {
                        int id = QfqResourceUtil.getAnimId(getContext(), tabConfig.label);
                        if (id != 0) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), id);
                            if (anim != null) {
                                holder.dot.startAnimation(anim);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // An active config makes the dot square, with its height matching its width through an
            // "h,1:1" ratio; otherwise the ratio is cleared and the height wraps the text.
            if (holder.constraintSet != null) {
                if (tabConfig.active) {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                } else {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                }

                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }

            // The badge with the url text is shown 500ms later through the dot view's message
            // queue.
            if (!TextUtils.isEmpty(tabConfig.url)) {
                holder.dot.postDelayed(() -> showTabDotDelayed(index, tabConfig), 500);
            }
        }
    }

    private void showTabDotDelayed(int tab, TabConfig tabConfig) {
        setTabDot(tab, tabConfig, true);
    }

    /**
     * Each tab gets its badge once, built from the enabled flag and url of the first TabConfig;
     * later calls reuse it. Hiding dismisses the badge and removes it, so the next show builds a
     * new one.
     */
    public void setTabDot(int tab, TabConfig tabConfig, boolean show) {
        TabViewHolder holder = tabViews.get(tab);
        if (holder == null)
            return;

        if (tabDotViews == null)
            tabDotViews = new SparseArray<>();

        DotBadge badge = tabDotViews.get(tab);
        if (badge == null) {
            badge = new DotBadge(getContext(), tabConfig.enabled).setText(tabConfig.url);
            tabDotViews.put(tab, badge);
        }

        if (show)
            badge.show2(holder.root);
        else {
            badge.dismiss();
            tabDotViews.remove(tab);
        }
    }

    /**
     * A module with action 1 is notified with selected=false and the method returns before
     * currentIndex changes, so the current tab stays selected. Selecting the current index again
     * does nothing. Otherwise both modules are updated before refreshTab, because bindTab reads
     * isShowing, and the listener is told before currentIndex moves.
     */
    private void selectTab(int index, boolean smooth) {
        IQfqModule fragment = modules.get(index);

        QfqModuleConfig cfg = fragment.getConfig();

        boolean statis = AdRegistry.getAdManager().isReady();

        if (1 == cfg.getAction()) {
            fragment.onModuleSelected(getContext(), false, smooth);
            if (smooth && statis) {
                fragment.statistics(true);
            }
            return;
        }

        if (currentIndex == index) {
            return;
        }

        modules.get(currentIndex).onModuleSelected(getContext(), false, false);

        refreshTab(currentIndex);
        fragment.onModuleSelected(getContext(), true, smooth);

        if (null != onTabSelectedListener) {
            onTabSelectedListener.onTabSelected(index);
        }

        if (smooth && statis) {
            fragment.statistics(true);
        }

        refreshTab(index);

        currentIndex = index;

        refreshTabDot(index, cfg);
    }

    /**
     * After a tab is entered, its dot text is hidden and extraData is cleared so updateTab will
     * not show it again, and its url badge is dismissed.
     */
    private void refreshTabDot(int tabIndex, QfqModuleConfig cfg) {
        //进入界面后消除消息红点
        TabConfig tabConfig = ModuleManager.getInstance().findTab(cfg.getUrl(), cfg.getName());
        if (tabConfig != null && tabConfig.visible && cfg.isShowTabDot()) {
            if (tabConfig.extraData != null) {
                setDotState(tabIndex, View.GONE);
                tabConfig.extraData = null;
            }

            if (!TextUtils.isEmpty(tabConfig.url)) {
                setTabDot(tabIndex, tabConfig, false);
            }

            if (tabConfig.protruding) {
                // The saved JSON is keyed by id, or by key when id is empty, with the prefix
                // added.
                String key = TextUtils.isEmpty(tabConfig.id) ? tabConfig.key : tabConfig.id;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key,
                        QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    private void onTabClick(int index) {
        selectTab(index, true);
    }

    /**
     * Public entry to selection; statistics are reported only when smooth is true and ads are
     * ready.
     */
    public void selectTabWithStats(int index, boolean smooth) {
        selectTab(index, smooth);
    }

    /**
     * Each click handler ignores the view and selects its tab with the smooth flag.
     */
    private void onTabContentClick(int index, View view) {
        onTabClick(index);
    }

    private void onTabIconClick(int index, View view) {
        onTabClick(index);
    }

    private void onTabTextClick(int index, View view) {
        onTabClick(index);
    }
}
