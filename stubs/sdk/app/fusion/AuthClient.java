// Stand-in for the Alicom fusion-auth (one-click login) SDK, under the names the app uses for it.
// One-click login is not available here: the client answers so and never hands out a phone token.
package app.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import app.ad.model.AdToken;
import app.event.AuthEvent;

/** The SDK's business object. Every scene it is asked to start ends at once as not available. */
public class AuthClient {

    /** Code of the one event this stand-in sends. */
    public static final String CODE_NOT_AVAILABLE = "NOT_AVAILABLE";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthCallBack callback;

    public void init(Context context, String secret, AdToken token) {
        // No token check can succeed here: report that one-click login is not available.
        post(new Runnable() {
            @Override
            public void run() {
                AlicomFusionAuthCallBack cb = callback;
                if (cb != null) {
                    cb.ཛྷ(notAvailable());
                }
            }
        });
    }

    public void setCallback(AlicomFusionAuthCallBack callback) {
        this.callback = callback;
    }

    /** Starts the scene of a template: it finishes at once, not available. */
    public void restart(Activity activity, String templateId, DatabaseHelper uiCallback) {
        post(new Runnable() {
            @Override
            public void run() {
                AlicomFusionAuthCallBack cb = callback;
                if (cb != null) {
                    cb.㜿(notAvailable());
                }
            }
        });
    }

    /** Continues or pauses the scene of a template; there is none running. */
    public void setStatus(String templateId, boolean enabled) {
    }

    /** Hands the SDK a fresh token; nothing can be verified with it here. */
    public void verify(AdToken token) {
    }

    /** Stops the scene of a template; there is none running. */
    public void cancel(String templateId) {
    }

    private static AuthEvent notAvailable() {
        return new AuthEvent(CODE_NOT_AVAILABLE, "one-click login is not available");
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
