package app.webview;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The privacy policy page (HelpPageLauncher.openPrivacyPolicy): the web page of BaseWebActivity
 * plus a bar at the bottom to revoke the consent given on PrivacyActivity. Once confirmed, the
 * stored consent (HAS_SHOW_PRIVACY) is cleared and the app's screens are closed, so the next start
 * asks for consent again.
 */
public class PolicyRevokeActivity extends BaseWebActivity {
    /** PrivacyActivity's key for the stored consent. */
    private static final String PRIVACY_KEY = "HAS_SHOW_PRIVACY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base screen finished for lack of a URL, so no bar is added.
        if (isFinishing()) {
            return;
        }
        TextView revoke = new TextView(this);
        revoke.setId(R.id.util_policy_revoke);
        revoke.setText(R.string.util_policy_revoke);
        revoke.setTextColor(Color.WHITE);
        revoke.setBackgroundColor(Color.parseColor("#ee4235"));
        revoke.setGravity(Gravity.CENTER);
        // 14 dp in pixels, e.g. density 3 gives 42 px.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        revoke.setPadding(pad, pad, pad, pad);
        revoke.setOnClickListener(v -> confirmRevoke());
        // The bar is laid over the bottom of the base layout and may cover the page's bottom edge.
        addContentView(revoke, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void confirmRevoke() {
        // Cancel only dismisses the dialog; nothing is changed.
        new AlertDialog.Builder(this)
                .setMessage(R.string.util_policy_revoke_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> revokeConsent())
                .show();
    }

    private void revokeConsent() {
        // The application context is used so the write does not depend on this activity.
        QfqPreferencesUtil.putBoolean(getApplicationContext(), PRIVACY_KEY, false);
        // Closes this screen and every activity below it in the same task.
        finishAffinity();
    }
}
