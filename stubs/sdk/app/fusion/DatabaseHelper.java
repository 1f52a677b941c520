// Stand-in for the Alicom fusion-auth (one-click login) SDK, under the names the app uses for it.
// One-click login is not available here: the client answers so and never hands out a phone token.
package app.fusion;

/** The SDK's UI callback, handed through unchanged; the app never implements a member of it. */
public interface DatabaseHelper {
}
