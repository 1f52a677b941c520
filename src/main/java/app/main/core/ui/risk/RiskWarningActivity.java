package app.main.core.ui.risk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/** Tells the user that the account was flagged by the risk check (level 1). */
public class RiskWarningActivity extends Activity {

    /**
     * Does nothing for a null or finishing activity, so the warning is never opened from a page
     * that is going away.
     */
    public static void startWithLevel1(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The level extra is always 1; onCreate does not read it.
        activity.startActivity(new Intent(activity, RiskWarningActivity.class).putExtra("level", 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.risk_warning_level1);
        text.setPadding(48, 48, 48, 48);
        // A tap anywhere on the text closes the warning.
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
