/*
 * Two callbacks that PermissionDialog calls after it dismisses itself on a confirm or cancel
 * click.
 */
package app.dialog;

public interface DialogListener {


    /**
     * 点击确定
     */
    void onConfirm();

    /**
     * 点击取消
     */
    void onCancel();


}
