// Stand-in helper for the vivo ad SDK stand-ins: not part of the real SDK. It answers on the main Looper,
// decides whether an ad position is "unknown" and builds the plain views that say they are ads. No network.
//
// Unknown position: a null/blank id, or one listed (comma-separated) in the system property
// "standin.ads.refuse"; such a load answers through the SDK's error callback with NO_AD.
package com.vivo.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StandInAds {

    public static final int NO_AD = 40218;
    /** Price of every stand-in fill, in cents. */
    public static final int PRICE = 100;

    private static Handler main;

    private StandInAds() {
    }

    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long ms) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        if (main != null) {
            main.removeCallbacks(r);
        }
    }

    public static boolean isRefused(String posId) {
        if (posId == null || posId.trim().isEmpty()) {
            return true;
        }
        for (String s : System.getProperty("standin.ads.refuse", "").split(",")) {
            if (s.trim().equals(posId)) {
                return true;
            }
        }
        return false;
    }

    public static TextView text(Context context, String text, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** "Ad" (click: onClick) above "Skip" (click: onSkip). */
    public static LinearLayout splash(Context context, Runnable onClick, Runnable onSkip) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text(context, "Ad", onClick));
        layout.addView(text(context, "Skip", onSkip));
        return layout;
    }
}
