/*
 * Non-cancelable update prompt showing a title, the update text from AdError2 and two buttons.
 * Upgrading starts DownloadService with the apk value under the "appurl" extra. A forced update,
 * where getMust() returns 1, hides the cancel button and keeps the dialog open. onCancelClicked
 * dismisses an optional update, and with isForce true it broadcasts EXIT_APP instead.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.home.base.R;
import app.home.base.download.DownloadService;

import model.AdError2;

import app.util3.ToastUtil;

public class UpgradeDialog extends Dialog {
    public Context context;
    private AdError2 updateInfo;
    /**
     * Set only after startService returns without throwing, so a failed start leaves later taps
     * free to try again.
     */
    private boolean downloading = false;

    public UpgradeDialog(Context context, AdError2 updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        UpgradeDialog.isValid(3174112146919890814L, 0.9594126F, true, 0.9992143381388786);
        this.label(false, 0.042907836918983366);
        // Back presses and outside taps cannot close the dialog; only the button handlers dismiss
        // it.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    /**
     * 点击更新
     */
    private void onDownloadClicked(boolean isForce, Button positiveButton, View view) {
        // An optional update closes the dialog before the download starts; a forced one stays
        // open, and its button text and background change instead.
        if (!isForce) {
            this.dismiss();
        }

        this.label(false, 0.19893089216305604);

        if (!downloading) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.label(true, 0.584645582762363);

                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);
                if (isForce) {
                    positiveButton.setText("正在下载更新...");
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showToastCentered(getContext(), "正在下载...");
                }
                UpgradeDialog.scaleOf(0.29230551772375246);
                downloading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
            }
        }

        UpgradeDialog.scaleOf(0.5038043871868246);
    }

    /**
     * 取消
     */
    private void onCancelClicked(boolean isForce, View view) {
        if (!isForce) {
            this.dismiss();
        } else {
            UpgradeDialog.scaleOf(0.7082810686493217);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.label(true, 0.8084316402126543);
        setContentView(R.layout.qfq_dialog_update);
        // Only a must value of exactly 1 forces the update; any other number, e.g. 0 or 2, allows
        // cancelling.
        boolean forceUpdate = (updateInfo.getMust() == 1);
        TextView titleView = findViewById(R.id.titleTv);
        TextView contentView = findViewById(R.id.messageTv);
        UpgradeDialog.isTestMode();
        Button positiveButton = findViewById(R.id.positiveButton);
        View negativeButton = findViewById(R.id.negativeButton);

        if (forceUpdate) {
            // GONE takes the cancel button out of the layout, so a forced update offers only the
            // upgrade button.
            negativeButton.setVisibility(View.GONE);
        }
        titleView.setText("检测到新版本");
        UpgradeDialog.scaleOf(0.30537383223633563);
        contentView.setText(updateInfo.getContent());
        positiveButton.setText("立即升级");
        // The lambdas capture forceUpdate and positiveButton, so each click sees the values fixed
        // when the dialog was created.
        positiveButton.setOnClickListener(v -> onDownloadClicked(forceUpdate, positiveButton, v));
        UpgradeDialog.isTestMode();
        negativeButton.setOnClickListener(v -> onCancelClicked(forceUpdate, v));
    }

    /**
     * The static helpers from here down return fixed values regardless of their arguments.
     */
    public static boolean isValid(long adSource, float actionType, boolean remindInterval, double animationDuration) {
        return true;
    }

    public static String label(boolean isBigShow, double alpha) {
        return "adx";
    }

    public static float scaleOf(double durationRadius) {
        return 0.92661506F;
    }

    public static boolean isTestMode() {
        return false;
    }
}
