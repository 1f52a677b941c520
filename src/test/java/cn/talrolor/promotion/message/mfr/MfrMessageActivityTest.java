package cn.talrolor.promotion.message.mfr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import cn.talrolor.promotion.HostRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push click target is declared (exported, for the push channel) and opens. */
@RunWith(HostRunner.class)
public class MfrMessageActivityTest {

    @Test
    public void pushClickTargetOpens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent click = new Intent().setClassName(app, MfrMessageActivity.class.getName());
        // The push channel starts this activity from outside the app, so the manifest must export
        // it.
        assertTrue(app.getPackageManager().resolveActivity(click, 0).activityInfo.exported);
        Activity opened = Robolectric.buildActivity(MfrMessageActivity.class, click).setup().get();
        // It must stay open after setup rather than finish at once.
        assertFalse(opened.isFinishing());
    }
}
