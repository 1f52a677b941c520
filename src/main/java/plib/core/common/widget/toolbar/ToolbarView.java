/*
 * Inflates a title bar layout into this LinearLayout and copies the android:text, textColor,
 * textSize and textStyle values written on the XML tag onto the title TextView. The layout can be
 * swapped through android:layout, so every lookup by id here allows for a missing view. After
 * construction, callers attach a menu and its click listener, or set or clear the navigation
 * action. These calls act on a Toolbar with id toolbar when the layout has one, and otherwise on a
 * plain iv_page_back view.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;

/**
 * 顶层跳转标题栏
 */
public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The values come from the raw AttributeSet, which holds only what is written on the tag and
     * not values from a style or theme; the textSize fallback is the single exception, because it
     * goes through obtainStyledAttributes.
     */
    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 未传入属性时使用默认布局
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls below and in the other methods can reach them.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView tv = getTitleTv();
        // An instance created in code has no attrs, so its title keeps whatever the layout itself
        // sets.
        if (tv != null && attrs != null) {
            // A string resource reference yields its id. Otherwise the literal text is used, which
            // is null when the attribute is absent.
            int text = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (text != -1) {
                tv.setText(text);
            } else {
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // The second lookup uses a default of 0 to tell an absent attribute from a real color
            // of -1. Opaque white 0xFFFFFFFF read as an int is -1, so it returns -1 under both
            // defaults and is still applied.
            int colorResId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (colorResId != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                tv.setTextColor(colorResId);
            } else {
                // When the value is a color resource reference, its id is resolved through
                // Context.getColor.
                colorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorResId != -1) {
                    tv.setTextColor(context.getColor(colorResId));
                }
            }

            // A plain integer goes to setTextSize(float), which treats it as sp. A dimension
            // resource is resolved to pixels. Any other written value goes through
            // obtainStyledAttributes, and the current size is kept if it cannot be read.
            int textSizeResId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSizeResId != -1) {
                tv.setTextSize(textSizeResId);
            } else {
                textSizeResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSizeResId != -1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSizeResId));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, tv.getTextSize()));
                    a.recycle();
                }
            }

            // The int is a Typeface style flag such as bold or italic. With a null typeface,
            // TextView uses the default family in that style.
            int textStyleResId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyleResId != -1) {
                tv.setTypeface(null, textStyleResId);
            }
        }
    }

    /**
     * 获取标题控件
     *
     * @return TextView
     */
    public TextView getTitleTv() {
        // This can return null when a replacement layout has no toolbar_title view, and the
        // constructor checks for that.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置标题栏的右侧点击事件
     *
     * @param listener item单击项
     * @param menuId   menu的Id 如果不为0则解析
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        // Nothing happens when the layout has no Toolbar. A menuId of 0 sets only the listener and
        // leaves the menu as it is.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * 清空导航栏
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            // Without a Toolbar, the back view is made INVISIBLE rather than GONE, so it keeps its
            // space in the layout; its click listener is left in place.
            View v = findViewById(R.id.iv_page_back);
            if (v != null) {
                v.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 设置标题栏导航点击事件
     *
     * @param iconRes  导航icon
     * @param listener 事件
     */
    public void setNavigationAction(@DrawableRes int iconRes, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // iconRes is used only in the Toolbar branch. The plain back view keeps its own image
            // and is only made visible again and given the listener, which undoes clearNavigation.
            View v = findViewById(R.id.iv_page_back);
            if (v != null) {
                v.setVisibility(VISIBLE);
                v.setOnClickListener(listener);
            }
        }
    }
}
