package app.util4;

import android.content.Context;

/**
 * Entry to the device's OAID provider. This build carries no vendor OAID service, so the provider is never
 * supported and a request answers with an error; callers then keep the cached OAID, if any.
 */
public class OaidSdk {

    public static final OaidSdk instance = new OaidSdk();

    public interface OaidListener {
        void onOAIDGetComplete(String oaid);

        void onOAIDGetError(Exception e);
    }

    public boolean isSupported(Context context) {
        // Always false, so callers must rely on the cached OAID.
        return false;
    }

    public void request(Context context, OaidListener listener) {
        // Answers at once on the caller's thread, before request returns. The listener must not be
        // null.
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
