// Stand-in for the vivo ad SDK's unified ad error (its public VivoAdError, here under the app's name).
package app.ad.request;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
