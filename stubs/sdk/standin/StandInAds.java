// Stand-in helper shared by the ad SDK stand-ins (GroMore, Pangle, TopOn, Baidu): not part of any real SDK.
// Every stand-in class of those SDKs uses it to answer on the main Looper, to decide whether an ad code is
// "unknown" and to show a plain view/dialog that says it is an ad. No network.
//
// Unknown code: a null/blank ad code, or a code listed (comma-separated) in the system property
// "standin.ads.refuse"; such a load answers through the SDK's error callback with NO_AD_CODE.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicLong;

public final class StandInAds {

    public static final String REFUSE_PROPERTY = "standin.ads.refuse";
    public static final int NO_AD_CODE = 40000;
    /** eCPM of every stand-in fill, in cents. */
    public static final String ECPM = "100";

    private static final AtomicLong SEQ = new AtomicLong();
    private static Handler main;

    private StandInAds() {
    }

    public static void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.postDelayed(r, ms);
    }

    public static boolean isRefused(String code) {
        if (code == null || code.trim().isEmpty()) {
            return true;
        }
        for (String s : System.getProperty(REFUSE_PROPERTY, "").split(",")) {
            if (s.trim().equals(code)) {
                return true;
            }
        }
        return false;
    }

    public static String refusal(String code) {
        return "no ad for code '" + code + "' (stand-in)";
    }

    public static String nextRequestId() {
        return "ad-" + SEQ.incrementAndGet();
    }

    /** A plain view that says it is an ad; a click on it calls onClick. */
    public static TextView adView(Context context, String code, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setContentDescription("Ad " + code);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        return view;
    }

    /** Shows a full-screen ad as a dialog: onShow once it is up, onClick on a click, onClose when dismissed. */
    public static Dialog showDialog(Activity activity, String code, Runnable onShow, Runnable onClick,
                                    final Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView(activity, code, onClick));
        dialog.setOnDismissListener(d -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        dialog.show();
        if (onShow != null) {
            onShow.run();
        }
        return dialog;
    }

    /** Calls onShow once, when the view is first attached to a window (at once if it already is). */
    public static void onFirstAttach(final android.view.View view, final Runnable onShow) {
        if (onShow == null) {
            return;
        }
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
            }
        });
    }

    /** A splash: an "Ad" text (click: onClick) and a "Skip" text (click: onSkip). */
    public static android.widget.LinearLayout splashView(Context context, String code, Runnable onClick,
                                                         final Runnable onSkip) {
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(adView(context, code, onClick));
        TextView skip = new TextView(context);
        skip.setText("Skip");
        skip.setGravity(Gravity.CENTER);
        skip.setOnClickListener(v -> {
            if (onSkip != null) {
                onSkip.run();
            }
        });
        layout.addView(skip);
        return layout;
    }

    /** A dislike dialog: "Not interested" (click: onSelected), dismissed otherwise: onCancel. */
    public static Dialog dislikeDialog(Context context, final Runnable onShow,
                                       final Runnable onSelected, final Runnable onCancel) {
        final Dialog dialog = new Dialog(context);
        final boolean[] selected = {false};
        TextView item = new TextView(context);
        item.setText("Not interested");
        item.setOnClickListener(v -> {
            selected[0] = true;
            dialog.dismiss();
            if (onSelected != null) {
                onSelected.run();
            }
        });
        dialog.setContentView(item);
        dialog.setOnCancelListener(d -> {
            if (!selected[0] && onCancel != null) {
                onCancel.run();
            }
        });
        dialog.show();
        if (onShow != null) {
            onShow.run();
        }
        return dialog;
    }
}
