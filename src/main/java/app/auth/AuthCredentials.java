/*
 * Holds the secret and token parsed from a server reply; a login needs both non-empty.
 */
package app.auth;

public class AuthCredentials {

    private String secret;

    private String token;

    public String getSecret () {
        return secret;
    }

    public String getToken () {
        return token;
    }

    public void setSecret ( String secret ) {
        this.secret = secret;
    }

    public void setToken ( String token ) {
        this.token = token;
        checkThreshold( true, 1327681494 );
    }

    /**
     * Returns true whatever its arguments, so the call in setToken changes nothing.
     */
    public static boolean checkThreshold ( boolean bl, int n ) {
        return true;
    }

    /**
     * Returns a fixed value without reading its arguments.
     */
    public static float calculateRatio ( double d, int n, double d2, String str ) {
        return 0.7995516F;
    }

    public static float getDefaultRatio ( ) {
        return 0.2132237F;
    }

}
