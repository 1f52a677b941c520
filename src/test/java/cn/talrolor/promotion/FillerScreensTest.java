package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every filler activity that the manifest declares opens and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerActivityOpensWithItsLayout() throws Exception {
        // Reads the activities the manifest declares, so the check follows the declarations rather
        // than the classes on the classpath.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("cn.talrolor.promotion", PackageManager.GET_ACTIVITIES).activities;
        List<String> filler = new ArrayList<>();
        for (ActivityInfo info : declared) {
            // Only names starting with "junk" count; every other declared activity is left out.
            if (info.name.startsWith("junk")) {
                filler.add(info.name);
            }
        }
        // The count pins the declared set: adding or removing one of these activities must change
        // this number.
        assertEquals(760, filler.size());
        for (String name : filler) {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertNotNull(name, content);
            // Exactly one child under the content view, and it must be a plain FrameLayout; the
            // class equality rejects subclasses.
            assertEquals(name, 1, content.getChildCount());
            assertEquals(name, FrameLayout.class, content.getChildAt(0).getClass());
            // This only marks the activity finished; nothing destroys it here.
            activity.finish();
        }
    }
}
