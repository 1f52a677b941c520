/*
 * List item holder that shows a title with a leading icon in infoTv and an optional description in
 * descTv. showInfo binds the item without a description, and setTextById sets text on any child
 * view found by id. initMarker and bindMarker only return fixed ints.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.base.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        initMarker();
    }

    public void showInfo(String text, int icon) {
        bindInfo(text, icon, null);
        bindMarker();
    }

    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView tv = (TextView) itemView.findViewById(viewId);
        bindMarker();
        if (tv != null) tv.setText(text);
    }

    public void bindInfo(String title, int icon, String desc) {
        // infoTv is not null-checked, so the item layout must contain it.
        TextView tv = itemView.findViewById(R.id.infoTv);
        initMarker();
        tv.setText(title);

        Drawable d = itemView.getResources().getDrawable(icon);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to its
        // minimum width and height.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        tv.setCompoundDrawables(d, null, null, null);
        initMarker();

        TextView descView = (TextView) itemView.findViewById(R.id.descTv);
        // descTv may be absent; a null or empty desc hides it instead of showing blank text.
        if (descView != null) {
            if (TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.GONE);
            } else {
                initMarker();
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            }
        }
        bindMarker();
    }

    public static int bindMarker() {
        return 61769424;
    }

    public static int initMarker() {
        return -1393762028;
    }
}
