package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ui.state.MainThreadTaskRunner;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import plib.core.common_main.ui.setting.UserSettingActivity;

/**
 * BaseFragment (the settings screen's fragment) runs its tasks one at a time, only while shown, each
 * after the previous one called scheduleFinish; the main screen runs a task waiting in
 * MainThreadTaskRunner when a tab action names its key.
 */
@RunWith(HostRunner.class)
public class BaseFragmentTest {

    @Test
    public void fragmentQueueRunsOneAtATimeWhileShown() {
        ActivityController<UserSettingActivity> screen = Robolectric.buildActivity(UserSettingActivity.class).setup();
        BaseFragment fragment = (BaseFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("userSettingFragment");
        List<String> ran = new ArrayList<>();
        // Paused before any task is added, so none may run until resume.
        screen.pause();
        // Task a calls scheduleFinish itself, which lets b start straight after it.
        fragment.addTask(() -> {
            ran.add("a");
            fragment.scheduleFinish();
        });
        // b never calls scheduleFinish, so c waits until the test calls it.
        fragment.addTask(() -> ran.add("b"));
        fragment.addTask(() -> ran.add("c"));
        idle();
        assertEquals(List.of(), ran);

        screen.resume();
        idle();
        assertEquals(List.of("a", "b"), ran);
        // Finishing b by hand releases c.
        fragment.scheduleFinish();
        idle();
        assertEquals(List.of("a", "b", "c"), ran);
    }

    @Test
    public void mainScreenRunsPendingTaskOfItsKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        // The task waits under its key until a tab action names that key.
        MainThreadTaskRunner.getInstance().schedule("qfq_sign_reward", () -> ran.add("sign"));
        main.selectTab("qfq_sign_reward");
        idle();
        assertEquals(List.of("sign"), ran);
        // A key with nothing scheduled gives false.
        assertFalse(MainThreadTaskRunner.getInstance().runIfPending("qfq_other"));
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next second, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
