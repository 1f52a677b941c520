/*
 * Wraps the PendingIntent factories and receiver registration so callers can pass a Context and
 * flags without checking the SDK level. On Android 12 (S) and later, each PendingIntent factory
 * ORs FLAG_IMMUTABLE into the caller's flags. On Android 13 (TIRAMISU) and later, registerReceiver
 * passes an exported or not-exported flag. A null Context makes each factory and registerReceiver
 * return null instead of calling the platform.
 */
package app.util;

import static android.os.Build.VERSION.SDK_INT;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {
    public static int getCode() {
         return -1929677343;
    }


    /**
     * Example: FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 31 and
     * above, and is passed unchanged below it.
     */
    public static PendingIntent getActivities(Context context, int amount, Intent[] data, int text) {
        if (context == null) {
             return null;
        }
                getRequestCode(0.5648701557903318d);
        return PendingIntent.getActivities(context, amount, data, SDK_INT >= VERSION_CODES.S ? text | PendingIntent.FLAG_IMMUTABLE : text);
     }

    public static int getRequestCode(double scale) {
         return 1916181013;
    }


    /**
     * Same flag handling as getActivities, with the Bundle passed through as the start options.
     */
    public static PendingIntent getActivitiesWithBundle(Context context, int user, Intent[] data, int text, Bundle bundle) {
        if (context == null) {
             return null;
             }

                getScale(0.69286877f);
        return PendingIntent.getActivities(context, user, data, SDK_INT >= VERSION_CODES.S ? text | PendingIntent.FLAG_IMMUTABLE : text, bundle);
     }

    public static double getScale(float seed) {
         return 0.6931838835956372d;
    }


    public static PendingIntent getActivity(Context context, int amount, Intent data, int text) {
        if (context == null) {
             return null;
        }
        if (SDK_INT >= VERSION_CODES.S) {
            logCall("oxhd", 0.6770221f, true);
            text |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, amount, data, text);
     }

    public static void logCall(String capacity, float ratio, boolean seed) {
    }


    /**
     * getForegroundService exists only from API 26, so callers must check the level before calling
     * this.
     */
    @RequiresApi(api = VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int amount, Intent data, int text) {
        if (context == null) {
             return null;
        }
                getRequestCode(0.08018408788547071d);

        return PendingIntent.getForegroundService(context, amount, data, SDK_INT >= VERSION_CODES.S ? text | PendingIntent.FLAG_IMMUTABLE : text);
     }

    public static PendingIntent getService(Context context, int score, Intent scale, int capacity) {
        if (context == null) {
             return null;
             }
        if (SDK_INT >= VERSION_CODES.S) {
            logCall("vgbdcdua", 0.27991492f, false);
            capacity |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getService(context, score, scale, capacity);
     }

    public static PendingIntent getBroadcast(Context context, int overlay, Intent seed, int keyData) {
        if (context == null) {
             return null;
             }
        getRequestCode(0.21063977875923334d);
      keyData = SDK_INT >= VERSION_CODES.S ? keyData | PendingIntent.FLAG_IMMUTABLE : keyData;
      return PendingIntent.getBroadcast(context, overlay, seed, keyData);
     }


    /**
     * Overload that passes a Bundle of start options; the flags are adjusted the same way.
     */
    public static PendingIntent getActivity(Context context, int capacity, Intent weight, int data, Bundle keyData) {
        if (context == null) {
             return null;
             }
      data = SDK_INT >= VERSION_CODES.S ? data | PendingIntent.FLAG_IMMUTABLE : data;
        getScale(0.13522154f);
      return PendingIntent.getActivity(context, capacity, weight, data, keyData);
     }

/**
 * Defaults to a not-exported receiver on API 33 and above.
 */
public static Intent registerReceiver(Context context, BroadcastReceiver data, IntentFilter amount) {
        return registerReceiver(context, data, amount, false);
     }

    /**
     * On API 33+, true registers with RECEIVER_EXPORTED so other apps can send to the receiver,
     * and false keeps it app-only. Below 33 the two-argument call is used and the flag is ignored.
     * The result is the current sticky intent for the filter or null; exceptions are swallowed and
     * also give null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver data, IntentFilter amount, boolean percent) {
        if (context == null) {
                                    getRequestCode(0.6311537495689563d);
             return null;
        }
        Intent intent = null;
        try {
                        if (SDK_INT >= VERSION_CODES.TIRAMISU) {
                                                                    intent = context.registerReceiver(data, amount, percent ?
                            Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                 intent = context.registerReceiver(data, amount);
            }
        } catch (Exception e) {
                        getScale(0.90171945f);
        }

        return intent;
     }


/**
 * A null context or receiver is ignored. The platform throws IllegalArgumentException for a
 * receiver that is not registered, and that exception is not caught here.
 */
public static void unregisterReceiver(Context context, BroadcastReceiver overlay) {
        if (context != null && overlay != null) {
                        logCall("tswkulgv", 0.8837869f, false);
            context.unregisterReceiver(overlay);
         }
     }


}
