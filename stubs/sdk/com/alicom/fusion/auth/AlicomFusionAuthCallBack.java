// Stand-in for the Alicom fusion-auth (one-click login) SDK, under the names the app uses for it.
// One-click login is not available here: the client answers so and never hands out a phone token.
package com.alicom.fusion.auth;

import app.ad.model.AdToken;
import app.event.AuthEvent;
import app.fusion.ResultCallback;

/** The SDK's callback, with the method names as the app's build has them. */
public interface AlicomFusionAuthCallBack {
    /** SDK token accepted. */
    void ഥ();

    /** Verification succeeded: (token, extra, event). */
    void उ(String result, String extra, AuthEvent event);

    /** The SDK asks for a fresh token. */
    AdToken ඕ();

    /** SDK token refused. */
    void ค(AdToken token, AuthEvent event);

    /** Any auth event. */
    void ཛྷ(AuthEvent event);

    /** Verification failed. */
    void ძ(AuthEvent event, String message);

    /** Half-way verification: (key, value, event, result callback). */
    void ᄙ(String key, String value, AuthEvent event, ResultCallback callback);

    /** The SDK asks for the phone number to verify. */
    String ᜀ(String key, AuthEvent event);

    /** The scene template finished. */
    void 㜿(AuthEvent event);

    /** Verification interrupted. */
    void ࠑ(AuthEvent event);
}
