package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One page of the main screen's bottom tabs, built from a {@link QfqModuleConfig}.
 */
public interface IQfqModule {

    /**
     * Module name (the config's {@code name}) to module class; filled by the generated module
     * loaders (see {@code loaders}) and read when a tab of that name is built.
     */
    Map<String, Class<?>> moduleMap = new HashMap<>();

    /**
     * Class names of activities over which no foreground splash is shown.
     */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    /**
     * A QfqFragmentModule is not valid until init has given it a config.
     */
    void init(Context context, QfqModuleConfig config);

    /**
     * Whether the module can be shown; an invalid module is left out of the tabs.
     */
    boolean isValid();

    QfqModuleConfig getConfig();

    /**
     * Puts the module's page into the main screen's page container, hidden when hide is true.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * May build the page on first call, as QfqFragmentModule does. Null means the module has no
     * page.
     */
    Fragment getFragment();

    /**
     * In QfqFragmentModule this follows the last onModuleSelected call, not whether the fragment
     * is actually visible.
     */
    boolean isShowing();

    /**
     * The tab was selected (selected true) or left (false); smooth is true for a user's click.
     */
    void onModuleSelected(Context context, boolean selected, boolean smooth);

    /**
     * Reports the tab's show (click false) or click (true).
     */
    void statistics(boolean click);
}
