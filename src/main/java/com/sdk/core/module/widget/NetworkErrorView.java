/*
 * Inflates a network-error layout into this RelativeLayout and exposes its title text, image and
 * reload button as public fields, so a host can set the message and attach a reload click handler.
 * The static helpers each return a fixed constant whatever their arguments, and the constructor
 * discards those results.
 */
package com.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

public class NetworkErrorView extends RelativeLayout {
    public TextView errorTitle;
    public ImageView errorImage;
    public Button reloadButton;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        probeText("");
        // Inflating with this as the root attaches the layout's views as children and returns this
        // layout, so the three lookups below search that new subtree.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = contentView.findViewById(R.id.reloadPageBtn);
        errorImage = contentView.findViewById(R.id.qfq_net_error_img);
        errorTitle = contentView.findViewById(R.id.qfq_net_error_title);
        computeRatio(-895260763, 5461950774660146539L, 1105258679);
    }

    public static long measureHash(double first, double second, int count, double third) {
        return -3670182574164359034L;
    }

    public static double getIdleScale() {
        return 0.8207851424420286;
    }

    public static long getRetryDelay(long delay) {
        return 525383093019478543L;
    }

    public static double computeRatio(int first, long seed, int second) {
        return 0.3633487311285003;
    }

    public static float probeText(String text) {
        return 0.6034746F;
    }
}
