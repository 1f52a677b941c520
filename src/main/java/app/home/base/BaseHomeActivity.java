package app.home.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.views.ModulePagerView;
import app.privacy.SplashManager;
import listener.SplashListener;
import vch.qqf.common.module.IQfqModule;

/**
 * Base of the main screen: shows the layout with the tab pager, opens the splash on top and
 * builds the tabs from the configuration. When the splash has its ad result onSplashShown is
 * called; when the splash ends the main page is shown (onMainPageShown). The "EXIT_APP" broadcast
 * (sent when the privacy terms are refused) closes it, which ends the app.
 */
public abstract class BaseHomeActivity extends AppCompatActivity {

    /**
     * The tab pager of the layout; null if the layout has none.
     */
    public ModulePagerView viewPager;
    private boolean autoRefreshEnabled = true;
    private boolean tabsSetUp;
    /**
     * Registered for this screen's whole life, from onCreate to onDestroy.
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // From API 33 the export flag can be given; NOT_EXPORTED keeps EXIT_APP to broadcasts from
        // this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, new IntentFilter("EXIT_APP"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter("EXIT_APP"));
        }
        // Runs after setContentView, since the pager is searched in the inflated layout.
        initContentView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pairs the registration in onCreate; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(exitReceiver);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * On a fresh start, opens the splash over this screen; when that splash ends the tabs are
     * built and the main page counts as shown.
     */
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // Depth-first over the content view; the first ModulePagerView found is used.
        viewPager = findPager(findViewById(android.R.id.content));
        if (savedInstanceState != null) {
            // Recreated: the splash was already shown over the first instance.
            setupTabs();
            onMainPageShown(viewPager != null ? viewPager.getCurPageIndex() : 0);
            return;
        }
        // The listener is added before the splash starts, so neither the result nor the end is
        // missed.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onResult(String code, String clickUrl, String imageUrl) {
                onSplashShown();
            }

            @Override
            public void onFinish(int stage) {
                // The splash can end after this screen was closed; then no tabs are built.
                if (!isFinishing() && !isDestroyed()) {
                    setupTabs();
                    onMainPageShown(viewPager != null ? viewPager.getCurPageIndex() : 0);
                }
            }
        });
        SplashManager.startSplash(this, SplashManager.SPLASH);
    }

    /**
     * Builds the tabs from the configuration, once. It waits for the splash to end because the
     * splash ends only after the SDK init and sign-in that bring the configuration.
     */
    private void setupTabs() {
        // tabsSetUp keeps setup to one call even if the splash end is reported more than once.
        if (viewPager != null && !tabsSetUp) {
            tabsSetUp = true;
            viewPager.setup(this);
        }
    }

    /**
     * The splash over this screen has shown its ad.
     */
    public void onSplashShown() {
    }

    /**
     * The splash has ended and this screen, at the given tab, is what the user sees.
     */
    public void onMainPageShown(int pageIndex) {
    }

    /**
     * A tag naming a tab selects that tab.
     */
    public boolean onCustomAction(String tag) {
        if (viewPager == null || TextUtils.isEmpty(tag)) {
            return false;
        }
        // The first tab whose config name equals the tag wins; tabs without a config are skipped.
        for (int i = 0; i < viewPager.getPageSize(); i++) {
            IQfqModule module = viewPager.getModule(i);
            if (module != null && module.getConfig() != null && tag.equals(module.getConfig().getName())) {
                viewPager.setCurPage(i);
                return true;
            }
        }
        return false;
    }

    public boolean isMemberFlagEnabled() {
        return false;
    }

    public void setAutoRefreshEnabled(boolean enabled) {
        autoRefreshEnabled = enabled;
    }

    public boolean isNewcomerPending() {
        return false;
    }

    /**
     * Selects the tab whose name or url is given.
     */
    public void selectTab(String target) {
        if (viewPager == null || TextUtils.isEmpty(target)) {
            return;
        }
        // A tab name is tried before a url; findPositionByUrl gives a negative index when no tab
        // matches.
        if (!onCustomAction(target)) {
            int position = viewPager.findPositionByUrl(target);
            if (position >= 0) {
                viewPager.setCurPage(position);
            }
        }
    }

    public IQfqModule getCurrentPageModule() {
        // Null when there is no pager.
        return viewPager != null ? viewPager.getModule(viewPager.getCurPageIndex()) : null;
    }

    private static ModulePagerView findPager(View view) {
        if (view instanceof ModulePagerView) {
            return (ModulePagerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ModulePagerView pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}
