package floatwindow;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import cn.talrolor.promotion.Host;
import cn.talrolor.promotion.HostRunner;
import cn.talrolor.promotion.R;
import feedad.view.floatwindow.DraggableFloatView;
import java.time.Duration;
import com.bumptech.glide.request.target.ViewTarget;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import plib.core.common_main.ui.setting.UserSettingActivity;

/**
 * The feedback bubble: once the SDK has started (consent given, user signed in) it sits on the screen
 * the user opens, follows a drag and snaps to an edge, and a tap opens the feedback page, which itself
 * gets no bubble.
 */
@RunWith(HostRunner.class)
public class FloatWindowManagerTest {

    @Test
    public void bubbleShowsDragsAndOpensFeedback() throws Exception {
        Host host = new Host();
        host.launch();
        // Two seconds bring up the consent dialog.
        host.run(Duration.ofSeconds(2));
        ((CheckBox) host.top().findViewById(R.id.cb_privacy)).setChecked(true);
        host.top().findViewById(R.id.tv_positive).performClick();
        // Eight seconds let the SDK start and sign the user in before any screen is opened.
        host.run(Duration.ofSeconds(8));
        // (Host does not resume the screen left under a finished one, so a screen is opened anew)
        Activity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // The bubble is added to the new screen's content after it starts; 500 ms allow for that.
        host.run(Duration.ofMillis(500));
        DraggableFloatView bubble = bubbleOf(screen);
        assertNotNull(bubble);

        float x = bubble.getX();
        float y = bubble.getY();
        // Pressing inside the bubble and moving 100 px left and 120 px up makes a drag, not a tap.
        touch(bubble, MotionEvent.ACTION_DOWN, x + 10, y + 10);
        touch(bubble, MotionEvent.ACTION_MOVE, x - 90, y - 110);
        touch(bubble, MotionEvent.ACTION_UP, x - 90, y - 110);
        host.run(Duration.ofMillis(500));
        // Only the height is kept from the drag; the horizontal position snaps to 0 or to the
        // parent width minus the bubble's.
        assertNotEquals(y, bubble.getY(), 0.5f);
        float edge = bubble.getX();
        assertTrue("snapped to an edge: " + edge, edge == 0f
                || edge == ((View) bubble.getParent()).getWidth() - bubble.getWidth());

        // A press and release with no move in between counts as a tap.
        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        touch(bubble, MotionEvent.ACTION_UP, 5, 5);
        host.run(Duration.ofSeconds(2));
        Activity feedback = host.top();
        assertTrue(feedback.getIntent().getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        assertNull(bubbleOf(feedback));
    }

    /**
     * A device creates the Application once per process; here the next test's Application sets Glide's
     * view tag id again, which Glide refuses once a screen (the main one here) has loaded an image.
     */
    @After
    public void forgetGlideTagUse() throws Exception {
        // The field is private static: it is made accessible and set with a null target.
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.set(null, false);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal; the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Only direct children of the content view are searched; null when there is no bubble.
     */
    private static DraggableFloatView bubbleOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DraggableFloatView) {
                return (DraggableFloatView) content.getChildAt(i);
            }
        }
        return null;
    }
}
