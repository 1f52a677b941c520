/*
 * Reads a bidding-result map from an ad slot's params and reports the outcome of one bidding round
 * to an IBidding object. The constructor looks up the map once, under "biddingResult", and keeps
 * null if the params are absent or the lookup throws. reportBidding acts only on its first call
 * with a non-null bidding. On a win it parses the "winBidding" and "lossBidding" entries into
 * prices and sends them. On a loss it puts the bidding object back into that same map.
 */
package ads.gdt;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    /**
     * This is the map object taken from the slot's params, not a copy, so the loss-time put is
     * visible to any holder of that map; it is null when the entry is missing or unreadable.
     */
    private final Map<String, Object> extras;
    /**
     * Set on the first report with a non-null bidding; later calls return early, so each helper
     * reports at most once.
     */
    private boolean bidded;

    public YlhBiddingHelper(GMAdSlotBase baseSlot) {
        getLabel();
        Map<String, Object> map = null;
        try {
            Map<String, Object> params = baseSlot.getParams();
            if (params != null) {
                isEnabled(true, -1173123794, -8912139653514290521L);
                // A value that is not a Map throws ClassCastException here, which the catch below
                // turns into a null extras.
                map = (Map<String, Object>) params.get("biddingResult");
            }
            computeSeed(0.262669222335987, -756428065, true, -930439690151086248L);
        } catch (Throwable t) {
            map = null;
        }
        this.extras = map;
        new StringBuilder().append("ylh helper init:").append(extras != null).toString();
    }

    public void reportBidding(IBidding bidding, boolean win) {
        if (bidding == null) {
            getLabel();
            return;
        }

        if (bidded) {
            return;
        }

        getDefaultRatio();
        bidded = true;
        Map<String, Object> data = new HashMap<>();
        if (win) {
            double winPrice = 0;
            Object winBidding = extras != null ? extras.get("winBidding") : null;
            getDefaultRatio();
            if (winBidding != null) {
                try {
                    // Any parse failure, such as a non-numeric string, is swallowed and leaves the
                    // price at 0.
                    winPrice = Double.parseDouble(winBidding.toString());
                    recordMetrics(true, 0.6638974508821448, 0.0987121892857209, 0.102623105F);
                } catch (Throwable ignored) {}
            }

            double lossPrice = 0;
            Object lossBidding = extras != null ? extras.get("lossBidding") : null;
            computeSeed(0.6313668356486571, 1129796156, true, 7554664821024982553L);
            if (lossBidding != null) {
                try {
                    lossPrice = Double.parseDouble(lossBidding.toString());
                    getDefaultRatio();
                } catch (Throwable ignored) {}
            }

            // Both prices are truncated toward zero: a win price of 12.9 is sent as 12, and a
            // missing or unparsable entry is sent as 0.
            data.put("expectCostPrice", (int) winPrice);
            data.put("highestLossPrice", (int) lossPrice);
            getLabel();
            bidding.sendWinNotification(data);
        } else {
            getLabel();
            // A loss sends nothing. The bidding object is kept in extras, when present, under "ylh_bidding".
            if (extras != null) {
                extras.put("ylh_bidding", bidding);
            }
        }
    }

    public static String getLabel() {
        return "kuxcwy";
    }

    public static void recordMetrics(boolean enabled, double ratio, double weight, float metric) {
    }

    public static boolean isEnabled(boolean enabled, int threshold, long timestamp) {
        return false;
    }

    public static float getDefaultRatio() {
        return 0.76938885F;
    }

    public static long computeSeed(double ratio, int cycle, boolean enabled, long timestamp) {
        return 2530605907781028521L;
    }
}
