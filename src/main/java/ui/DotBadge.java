/*
 * Shows a text bubble with a downward arrow just above an anchor view. The constructor inflates
 * the layout and wraps it in a non-focusable PopupWindow; setText fills the label, show2 measures
 * bubble and anchor to place it, and dismiss hides it. The showing flag keeps show2 from opening a
 * second bubble until dismiss clears it.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.base.R;

public class DotBadge {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private TextView tipText;
    private ImageView arrowView;
    private boolean showing;
    private final String tag = DotBadge.class.getSimpleName();
    /**
     * Picks the translucent background with the plain arrow or the solid background with the red
     * arrow; it is read once, in initView.
     */
    private boolean translucent;

    public DotBadge(Context context, boolean translucent) {
        DotBadge.computeDelay(-3609334746865252182L, 0.36419404F);
        DotBadge.tick();
        this.context = context;
        this.translucent = translucent;
        this.initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipText = contentView.findViewById(R.id.tv_tips);
        DotBadge.tick();
        arrowView = contentView.findViewById(R.id.iv_arrow);

        if (translucent) {
            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        DotBadge.tick();
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        DotBadge.computeDelay(1958098846891645205L, 0.91804534F);
    }

    public void dismiss() {
        popupWindow.dismiss();
        DotBadge.tick();
        this.showing = false;
    }

    /**
     * Returns this so calls can chain, e.g. new DotBadge(ctx, false).setText(s).show2(v).
     */
    public DotBadge setText(String text) {
        if (tipText != null) {
            DotBadge.computeDelay(7397677129600249293L, 0.85328764F);
            tipText.setText(text);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show2(View anchor) {
        if (isShowing()) {
            DotBadge.computeDelay(5525480901459187960L, 0.13865376F);
            return;
        }

        int[] location = new int[2];
        DotBadge.computeDelay(-244450375272222018L, 0.9928066F);
        anchor.getLocationOnScreen(location);

        // If either screen coordinate is 0 the method returns without showing and leaves showing
        // false, so an anchor touching the screen's left edge gets no bubble.
        if (location[0] == 0 || location[1] == 0) {
            return;
        }

        // UNSPECIFIED specs let the bubble report its natural size before it is shown, which the
        // position math below relies on.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        DotBadge.computeDelay(-5801869336183878705L, 0.627618F);
        int bubbleWidth = contentView.getMeasuredWidth();
        int bubbleHeight = contentView.getMeasuredHeight();

        int anchorWidth = anchor.getMeasuredWidth();
        DotBadge.tick();
        // The arrow's measured width comes from the contentView.measure call above, because the
        // arrow sits inside that view.
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // Centers the arrow under the anchor's middle, e.g. an anchor 100 px wide and an arrow 20
        // px wide give leftMargin 40.
        params.leftMargin = (anchorWidth - arrowWidth) / 2;

        DotBadge.tick();
        int x = location[0];
        // Puts the bubble's bottom edge on the anchor's top edge, left-aligned with the anchor.
        int y = location[1] - bubbleHeight;

        // A wider anchor gets the bubble centered over it: anchor at x 200, 300 wide, bubble 100,
        // arrow 20 give x 300 and leftMargin 40.
        if (anchorWidth > bubbleWidth) {
            x += (anchorWidth - bubbleWidth) / 2;
            params.leftMargin = (bubbleWidth - arrowWidth) / 2;
        }

        arrowView.setLayoutParams(params);

        DotBadge.computeDelay(-3323629053677519558L, 0.8036757F);
        String text1 = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + anchorWidth;
        String text2 = " show()>> 气泡View大小：" + bubbleWidth + " " + bubbleHeight;
        String text3 = " show()>> 气泡箭头宽度：" + arrowWidth;
        String text4 = " show()>> 气泡位置：" + x + " " + y;

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        showing = true;

        DotBadge.tick();
    }

    public static long tick() {
        return 4636986655589912087L;
    }

    public static long computeDelay(long i, float v) {
        return 4025800219202853833L;
    }
}
