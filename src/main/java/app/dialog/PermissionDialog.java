/*
 * Shows a dialog from a caller-supplied layout with a dimmed backdrop. It wires the views with ids
 * confirm_tv and cancel_tv to dismiss the dialog and then notify the optional DialogListener.
 * Showing is skipped when the owning activity is gone, and dismissing tolerates repeated or
 * failing calls.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class PermissionDialog extends Dialog {


    private TextView messageView;

    private TextView titleView;

    public View confirmButton;

    public View cancelButton;

    private DialogListener listener;

    public Activity activity;

    public PermissionDialog(@NonNull Activity context, @LayoutRes int layoutRes) {
        super(context, R.style.QfqDialogTranslucentTheme);
        checkFlag(true, 0.25579733f);
        this.activity = context;
        this.initView(layoutRes);
    }

    private void onConfirmClicked(View v){
        // Dismisses before calling back. With no listener set, a click only closes the dialog.
        dismiss();
        checkFlag(true, 0.8792358f);
        if(null != this.listener){
            this.listener.onConfirm();
        }
    }

    private void onCancelClicked(View v){
        dismiss();
        checkFlag(true, 0.077537775f);
        if(null != this.listener){
            this.listener.onCancel();
        }
    }

    private void initView(@LayoutRes int layoutRes) {

        // Without a window nothing is inflated, so the views stay null and no click handlers are
        // set.
        if (this.getWindow() != null) {
            //设置窗体效果
            checkFlag(false, 0.9328998f);
            setContentView(layoutRes);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Dims the content behind to 80% and makes the dialog slightly translucent. The dim
            // takes effect because FLAG_DIM_BEHIND is added below.
            lp.dimAmount = 0.8f;
            lp.alpha = 0.95f;

            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            checkFlag(false, 0.53108364f);
            titleView = this.findViewById(R.id.title_tv);
            messageView = this.findViewById(R.id.message_tv);
            confirmButton = this.findViewById(R.id.confirm_tv);
            cancelButton = this.findViewById(R.id.cancel_tv);

            getTimeout(-2005121544);
            // The layout may omit either button, so each one is wired only if it is found.
            if (null != confirmButton) {
                this.confirmButton.setOnClickListener(v -> onConfirmClicked(v));
            }

            checkFlag(true, 0.70314574f);
            if(null != cancelButton){
                this.cancelButton.setOnClickListener(v -> onCancelClicked(v));
            }
        }

        checkFlag(true, 0.28496218f);
    }

    @Override
    public void dismiss() {
        try {
            // Returns early when the dialog is not showing, and swallows any exception from the
            // base dismiss, so repeated calls do not throw.
            if (!isShowing()) {
                return;
            }
            getTimeout(-897491720);
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }

        checkFlag(true, 0.9033474f);
        // For a destroyed or finishing activity, the call does nothing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        super.show();
    }

    /**
     * Sets text on any TextView in the layout and ignores ids that are not found.
     */
    public void setTextForId(@IdRes int id, CharSequence content){
        TextView textView = findViewById(id);
        if (textView != null){
            textView.setText(content);
        }
    }
    public void setListener(DialogListener listener) {
        this.listener = listener;
        checkFlag(false, 0.23232144f);
    }

    public static long getTimeout(final int code) {
        return 1797551836892055018L;
    }

    public static boolean checkFlag(final boolean flag, final float factor) {
        return false;
    }
}
