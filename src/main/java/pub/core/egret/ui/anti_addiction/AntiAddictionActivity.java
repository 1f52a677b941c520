package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Anti-addiction limit screen started by AntiAddictionManager: type 1 = a minor's play time for
 * today is used up, type 2 = play is not allowed at this hour (22:00-08:00). Back is blocked;
 * the only way on is leaving the game.
 */
public class AntiAddictionActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "anti_addiction_type";
    public static final int TYPE_TIME_USED_UP = 1;
    public static final int TYPE_RESTRICTED_HOURS = 2;

    public static void launch(Activity activity, int type) {
        // A null or finishing activity means the screen is not started, and nothing is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, AntiAddictionActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or unknown type shows the used-up text. Only 2 shows the hours text.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_TIME_USED_UP);
        // 24dp in pixels, e.g. 72 px at density 3.0.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("防沉迷提醒");
        title.setTextSize(20);
        title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        TextView message = new TextView(this);
        message.setText(type == TYPE_RESTRICTED_HOURS
                ? "根据国家防沉迷规定，每日22:00至次日8:00不能进行游戏，请注意休息。"
                : "根据国家防沉迷规定，您今日的游戏时间已用完，请合理安排游戏时间。");
        message.setTextSize(15);
        message.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        message.setPadding(0, pad / 2, 0, pad);
        Button exit = new Button(this);
        exit.setText("退出游戏");
        // Closes this screen and the activities below it of the same affinity, leaving the game.
        exit.setOnClickListener(v -> finishAffinity());
        root.addView(title);
        root.addView(message);
        root.addView(exit);
        setContentView(root);
    }

    /**
     * With no super call, Back does not close the screen.
     */
    @Override
    public void onBackPressed() {
        // Blocked: the limit screen can only be left by leaving the game.
    }
}
