package app.home.base.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.DialogText;

/**
 * The page that lists the permissions the app asks for, each with its description. The main
 * screen sets the items (setPermissionItems); settings and web pages open it.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Shared by all instances and guarded by its own lock, since setPermissionItems may run on
     * another thread than onCreate.
     */
    private static final List<DialogText> permissionItems = new ArrayList<>();

    /**
     * Replaces the whole list; null clears it. A page already open keeps what it showed.
     */
    public static void setPermissionItems(List<DialogText> items) {
        synchronized (permissionItems) {
            permissionItems.clear();
            if (items != null) {
                permissionItems.addAll(items);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(16);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        List<DialogText> items;
        synchronized (permissionItems) {
            // Copied under the lock so the loop below runs on a fixed list.
            items = new ArrayList<>(permissionItems);
        }
        for (DialogText item : items) {
            TextView title = new TextView(this);
            title.setText(item.getTitle());
            title.setTextColor(Color.BLACK);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(0, padding, 0, 0);
            list.addView(title);
            TextView desc = new TextView(this);
            desc.setText(item.getDesc());
            desc.setTextColor(Color.DKGRAY);
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            list.addView(desc);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
