// Stand-in for the Alicom fusion-auth (one-click login) SDK, under the names the app uses for it.
// One-click login is not available here: the client answers so and never hands out a phone token.
package app.fusion;

/** Answer to a half-way verification. */
public interface ResultCallback {
    void onResult(boolean result);
}
