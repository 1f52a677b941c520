// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): an error of a native ad load: code and message.
package app.ad.error;

public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
