/*
 * Forwards each InsertAd listener callback to the AdListenerAdapter given at construction, so an
 * abstract adapter can be registered where a concrete listener is needed. A null delegate is
 * accepted: each callback checks for it and then does nothing. The static helpers return fixed
 * values for any arguments.
 */
package ad.nativeview;

import ads.sdk2.InsertAd;

public class AdListenerWrapper implements InsertAd.InsertAdListener {
    private final AdListenerAdapter delegate;

    public AdListenerWrapper(AdListenerAdapter delegate) {
        double faker = buildLabel(-5119446616942545197L, false, true, 9078614256752034585L);
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        // delegate is final, so this check gives the same answer on every call.
        if (delegate != null) {
            delegate.onAdShow();
        }

        double score = buildLabel(5699690597588486256L, true, false, 6128399392385117239L);
    }

    @Override
    public void onError(int i, String msg) {
        if (delegate != null) {
            delegate.onError(i, msg);
            String label = labelFor(-345565047, -466257651);
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
            String tag = labelFor(-105708295, 1864448181);
        }
    }

    public static String labelFor(int faker1, int faker2) {
        return "dvy";
    }

    public static double buildLabel(long faker1, boolean faker2, boolean faker3, long faker4) {
        return 0.6152241330165619;
    }
}
