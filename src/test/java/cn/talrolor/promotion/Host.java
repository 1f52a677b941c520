package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the device's part for the app under Robolectric: opens the launcher activity, opens every activity
 * the app starts, hands results back to the activity that asked for them, and lets time and the network
 * run.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity this host opened, oldest first. Entries are never removed, so finished ones
     * stay and lookups must skip them.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Opens the manifest's launcher activity. */
    public Activity launch() throws Exception {
        // setPackage limits resolution to this app. If the manifest has no launcher activity, info
        // is null and the next line throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        return open(main);
    }

    /** Starts the app as a new user and agrees on the consent screen: the box ticked, then "agree". */
    public void agree() throws Exception {
        launch();
        run(Duration.ofSeconds(2));
        // After two seconds the consent screen must be on top, or findViewById returns null and
        // the click throws.
        top().findViewById(R.id.cb_privacy).performClick();
        top().findViewById(R.id.tv_positive).performClick();
        // Eight seconds of app clock for the splash and the main screen's start to play out.
        run(Duration.ofSeconds(8));
    }

    /**
     * Starts the app as a new user past the consent screen, then closes each screen the start opens over
     * the main screen (the newcomer gift, the check-in, ...). Returns the main screen.
     */
    public Activity startPastConsent() throws Exception {
        agree();
        // At most five screens are closed, so a screen that keeps reopening can't loop forever;
        // the result may then not be the main screen.
        for (int i = 0; i < 5 && !(top() instanceof MainActivity); i++) {
            top().finish();
            run(Duration.ofSeconds(1));
        }
        return top();
    }

    /** The last opened activity of this type, or null. */
    public <T extends Activity> T last(Class<T> type) {
        // Searches newest first and includes finished and destroyed activities.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (type.isInstance(stack.get(i).get())) {
                return type.cast(stack.get(i).get());
            }
        }
        return null;
    }

    /** The ad SDK's init, which fetches the ad configuration from the server; fails unless it completes. */
    public void initAdSdk() throws Exception {
        List<String> events = new ArrayList<>();
        ads.sdk2.AdManager2.initWithCallback(app, new ads.sdk2.SdkConfig.Builder().appId("promotion").build(),
                new ads.sdk2.SimpleCallback() {
                    @Override
                    public void onMessage(String message) {
                        events.add("init failed " + message);
                    }

                    @Override
                    public void onComplete() {
                        events.add("init");
                    }
                });
        // Up to 100 rounds, about ten seconds of real time. It stops at the first event, success
        // or failure.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(100); // real time for the first request of the run
            run(Duration.ofMillis(100));
        }
        // Passes only on exactly one event, the completion: a failure message or a second
        // callback, e.g. "[init, init failed x]", fails.
        if (!"[init]".equals(events.toString())) {
            throw new AssertionError("ad SDK init: " + events);
        }
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Added before setup, so the controller stays in the stack even if setup throws.
        stack.add(controller);
        controller.setup();
        return controller.get();
    }

    /** Closes every open activity, as a user leaving the app does. */
    public void closeAll() throws Exception {
        // Finished ones are skipped so finish isn't called twice; settle then destroys them.
        for (ActivityController<? extends Activity> controller : stack) {
            if (!controller.get().isFinishing()) {
                controller.get().finish();
            }
        }
        settle();
    }

    /** Whether an activity of this type was opened at least the given number of times. */
    public boolean opened(Class<? extends Activity> type, int times) {
        // Counts every activity ever opened, closed ones included; times 0 is always true.
        int count = 0;
        for (ActivityController<? extends Activity> controller : stack) {
            if (type.isInstance(controller.get())) {
                count++;
            }
        }
        return count >= times;
    }

    /** The activity on top: the last one opened that is not finishing. */
    public Activity top() {
        // Null when nothing was opened or every opened activity has finished.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Runs the app for up to the given time of its clock: main-thread tasks, network answers, started
     * activities and results, until nothing is left to do.
     */
    public void run(Duration duration) throws Exception {
        // The clock moves in 250 ms steps, rounded up: 100 ms runs one step (250 ms of clock), 1 s
        // runs four, 2.1 s runs nine. A zero duration only settles.
        Duration step = Duration.ofMillis(250);
        for (Duration passed = Duration.ZERO; passed.compareTo(duration) < 0; passed = passed.plus(step)) {
            // Settling before each step opens and resumes an activity started by the last step
            // before the clock moves on.
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(step);
            // real time for the network threads to answer
            Thread.sleep(5);
        }
        settle();
    }

    /** Runs the app until the condition holds, for at most ten seconds of real time: the network answers in real time. */
    public void until(java.util.function.BooleanSupplier condition) throws Exception {
        // The deadline is real time, not app clock. When it passes, this returns silently, so
        // callers assert afterwards.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            run(Duration.ofMillis(250));
        }
    }

    /** Opens started activities and delivers finished ones' results. */
    private void settle() throws Exception {
        // At most 50 rounds, so an app that keeps starting activities can't hang the test. Each
        // round handles one started intent, pending results and finished activities.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean acted = false;
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                acted = true;
                Activity parent = top();
                // The result request is taken from the activity on top before the child opens, as
                // the one that started it.
                ShadowActivity.IntentForResult forResult = parent == null ? null
                        : shadowOf(parent).getNextStartedActivityForResult();
                // An implicit intent is resolved through the package manager; if nothing resolves,
                // it stays without a component and is dropped.
                if (started.getComponent() == null) {
                    ResolveInfo info = app.getPackageManager().resolveActivity(started, 0);
                    if (info != null) {
                        started.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    }
                }
                // Only this app's activities are opened. Intents for other packages are taken off
                // the list and ignored.
                if (started.getComponent() != null
                        && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    Activity child = open(started);
                    // A result is tracked only for a request code of 0 or more, and only when the
                    // request matches the started intent by filterEquals, which ignores extras.
                    if (forResult != null && forResult.requestCode >= 0 && forResult.intent.filterEquals(started)) {
                        results.add(new Object[] {parent, child});
                    }
                }
            }
            // Iterates over a copy because delivered entries are removed inside the loop.
            for (Object[] pending : new ArrayList<>(results)) {
                Activity child = (Activity) pending[1];
                if (child.isFinishing()) {
                    results.remove(pending);
                    acted = true;
                    ShadowActivity childShadow = shadowOf(child);
                    // The parent gets the child's own intent as the request, with the code and
                    // data the child set.
                    shadowOf((Activity) pending[0]).receiveResult(
                            new Intent(child.getIntent()), childShadow.getResultCode(), childShadow.getResultIntent());
                }
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                    // Finished activities go through pause, stop and destroy, as on a device. This
                    // counts as an action, so the next round runs what their callbacks posted.
                    controller.pause().stop().destroy();
                    acted = true;
                }
            }
            // Stops once a round starts, delivers and destroys nothing.
            if (!acted) {
                break;
            }
        }
        // Focus goes to whatever is on top after settling, which may be null when everything has
        // closed.
        focus(top());
    }

    private Activity focused;

    /** Gives window focus to the activity on top, taking it from the one that had it. */
    private void focus(Activity activity) {
        // Nothing to do when the top hasn't changed, so repeated settles don't resend focus
        // events.
        if (activity == focused) {
            return;
        }
        for (ActivityController<? extends Activity> controller : stack) {
            // only a window that is on the screen gains or loses focus
            if (controller.get().getWindow().getDecorView().getViewRootImpl() == null) {
                continue;
            }
            if (controller.get() == focused) {
                controller.windowFocusChanged(false);
            }
            if (controller.get() == activity) {
                controller.windowFocusChanged(true);
            }
        }
        focused = activity;
        // Runs what the focus callbacks posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * [parent, child] pairs waiting for the child to finish so the parent gets its result.
     */
    private final List<Object[]> results = new ArrayList<>();

    /** What the top activity shows: its class, then each visible text and view, indented by depth. */
    public String screen() {
        Activity activity = top();
        if (activity == null) {
            return "(no activity: the app has closed)";
        }
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        // Only the content view is described, not the rest of the decor view.
        describe(activity.getWindow().getDecorView().findViewById(android.R.id.content), 1, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // Invisible and gone views are skipped together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        // Empty texts are left off the line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Finds a visible view of the top activity showing the given text. */
    public View find(String text) {
        // Throws when no activity is open, because top() is then null. Returns the first match,
        // depth first, over the whole decor view.
        return find(top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match; a partial match is not found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
