package pub.core.egret.view.loading;

import android.content.Context;
import android.util.AttributeSet;

import com.sdk.core.module.widget.progress.StatusProgressView;

/**
 * The "progress" view of the shared "qfq_view_loading" layout. Both loading overlays look it up,
 * one as StatusProgressView and one as this type, so it is that view under the egret name.
 */
public class QfqStyleProgress extends StatusProgressView {
    /**
     * All three constructors pass straight through, so the layout can inflate this type with or
     * without attributes and a style.
     */
    public QfqStyleProgress(Context context) {
        super(context);
    }

    public QfqStyleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QfqStyleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
