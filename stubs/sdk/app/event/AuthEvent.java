// Stand-in for the Alicom fusion-auth (one-click login) SDK, under the names the app uses for it.
// One-click login is not available here: the client answers so and never hands out a phone token.
package app.event;

/** One event of the one-click login SDK: a code and its detail text. */
public class AuthEvent {

    private final String code;
    private final String detail;

    public AuthEvent(String code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
