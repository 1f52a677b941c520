package vch.qqf.common.module;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab module whose page is a Fragment. The fragment is made once by {@link #createFragment()}
 * and lives in the main screen's {@code fragment_container}: selecting the tab adds it there (if
 * not yet added) and shows it, leaving the tab hides it. A module whose createFragment gives
 * null is not valid.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    private static final String TAG = "QfqFragmentModule";
    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;
    private Fragment fragment;
    /** Set once the add is committed; the commit runs later, so isAdded() may still be false. */
    private boolean added;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        // Calling isValid already builds the page through createFragment.
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            // A null result is not kept, so createFragment runs again on the next call.
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager fm = fragmentManager(context);
        Fragment page = getFragment();
        if (fm == null || page == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Both checks are needed. added covers a commit that has not run yet; isAdded covers a
        // page already in the manager by another route.
        if (!added && !page.isAdded()) {
            // Looked up by name in the app's resources, so no id is needed at compile time. 0
            // means the app has no such id.
            int containerId = context.getResources().getIdentifier(CONTAINER_ID_NAME, "id", context.getPackageName());
            if (containerId == 0) {
                Log.e(TAG, "no id " + CONTAINER_ID_NAME + " for module " + (config == null ? null : config.getName()));
                // The begun transaction is dropped uncommitted. added stays false, so a later call
                // tries again.
                return;
            }
            transaction.add(containerId, page, tag());
            added = true;
        }
        if (hide) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        // Lets a tab switch after the state is saved go through instead of throwing; the change
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean smooth) {
        showing = selected;
        if (selected) {
            attachFragment(context, false);
        } else if (fragment != null && (added || fragment.isAdded())) {
            FragmentManager fm = fragmentManager(context);
            if (fm != null) {
                fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void statistics(boolean click) {
        QfqStatistics.create("bottomTab")
                .params("tab_event", click ? "点击" : "展示")
                .params("tab_name", config == null ? "" : config.getName())
                .params("tab_title", config == null ? "" : config.getTitle())
                .send();
    }

    private String tag() {
        // The identity hash keeps the tags of two modules with the same name apart.
        return "qfq_module_" + (config == null ? "" : config.getName()) + "_" + System.identityHashCode(this);
    }

    private static FragmentManager fragmentManager(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // A finishing activity gets no transaction.
        if (activity.isFinishing()) {
            return null;
        }
        return activity.getSupportFragmentManager();
    }
}
