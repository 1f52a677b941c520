package cn.talrolor.promotion;

import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The app's main screen (launcher): the tabs of the configuration under the splash that
 * BaseHomeActivity opens on top. It adds no views, listeners, pages or start-up task of its own.
 */
public class MainActivity extends BaseMainActivity {

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupPages() {
    }

    @Override
    public Runnable takePendingTask() {
        return null;
    }
}
