package adtracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects what the shown ad's page displays (its activity and texts) for AdEventReport.collectInfo.
 */
public final class InfoBuilder {

    /**
     * The walk stops once 10 texts are collected.
     */
    private static final int MAX_TEXTS = 10;

    private InfoBuilder() {
    }

    /**
     * platform: the ad network that filled the ad. An activity of null gives only the platform.
     */
    public static Map<String, Object> buildInfoMap(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        // A null platform is stored as "", so the key is always present.
        info.put("platform", platform == null ? "" : platform);
        if (activity == null) {
            return info;
        }
        info.put("activity", activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        // With no window the texts list is still put, empty.
        View root = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        collectTexts(root, texts);
        info.put("texts", texts);
        return info;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views not VISIBLE are skipped with all their children; texts come in depth-first layout
        // order.
        if (view == null || texts.size() >= MAX_TEXTS || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are not kept and do not count toward the cap.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
