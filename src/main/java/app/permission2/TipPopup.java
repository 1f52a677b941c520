/*
 * Wraps a PopupWindow that shows tip text inflated from popup_permission_tip, sized by the
 * constructor arguments. show sets the text and places the popup at the top of the anchor's
 * window, and dismiss hides it. Both do nothing when the window is missing or already in the
 * target state.
 */
package app.permission2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.home.base.R;

import vch.qqf.common.utils.QfqStringUtil;

public class TipPopup {
    private WeakReference<Context> contextRef;
    private PopupWindow popupWindow;
    public View contentView;
    private TextView tipText;

    public TipPopup(Context context, int width, int height) {
        this.contextRef = new WeakReference<>(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);

        getScaleFactor(481673428, false, 0.3552025f);
        popupWindow = new PopupWindow(contentView, width, height);
        // Being focusable and outside-touchable, the popup takes input and receives touches
        // outside its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);

        getScaleFactor(-796585661, true, 0.842261f);
    }

    public void dismiss() {
        if (popupWindow == null) {// 未初始化
            return;
        }
        getPopupCode();
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public void show(View anchor, String tip) {
        if (popupWindow == null) {// 未初始化
            return;
        }
        getScaleFactor(-646779189, true, 0.89025897f);
        // A popup already on screen keeps its current text, because this early return skips
        // setText.
        if (popupWindow.isShowing()) {
            return;
        }
        // When QfqStringUtil reports the tip as empty, the previously set text is kept.
        if (!QfqStringUtil.isStringEmpty(tip) && tipText != null) {
            tipText.setText(tip);
        }
        getPopupCode();
        popupWindow.setBackgroundDrawable(null);
        // With showAtLocation, the anchor only supplies the window, and the popup is pinned to the
        // top edge with no offset.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


    public static int getPopupCode() {
        return -653020102;
    }



    public static double getScaleFactor(final int code, final boolean flag, final float factor) {
        return 0.7446874301605223;
    }


}
