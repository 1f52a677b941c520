package app.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.config4.SdkConfig2;
import app.home.base.manager.AppLifecycleManager;
import app.util3.AppUtils;

/**
 * Debug page opened from the settings page and the web page's "qfqInfo" tab: shows the app
 * version, device and the SDK configuration (user, channel, modes) as plain text.
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Works from any context: a non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DebugInfoActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // 16 dp in pixels, truncated: density 2.75 gives 44.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // Selectable so the details can be copied.
        text.setTextIsSelectable(true);
        text.setText(buildInfo());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
        setTitle("Debug info");
    }

    private String buildInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("package: ").append(getPackageName()).append('\n');
        sb.append("version: ").append(AppUtils.getVersionName(getApplicationContext())).append('\n');
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        // Null until the SDK is initialised; the else branch then shows that instead of the config
        // fields.
        SdkConfig2 config = AppLifecycleManager.getInstance().getSdkConfig();
        if (config != null) {
            sb.append("userId: ").append(config.getUserId()).append('\n');
            sb.append("appId: ").append(config.getAppId()).append('\n');
            sb.append("channel: ").append(config.getChannel()).append('\n');
            sb.append("debugMode: ").append(config.isDebugMode()).append('\n');
            sb.append("testMode: ").append(config.isTestMode()).append('\n');
            sb.append("loggedIn: ").append(config.isLoggedIn()).append('\n');
        } else {
            sb.append("sdk config: not initialised\n");
        }
        return sb.toString();
    }
}
