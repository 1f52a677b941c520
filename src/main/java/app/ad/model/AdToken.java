/*
 * Mutable holder for one token string; it stays null until set.
 */
package app.ad.model;

public class AdToken {
    private String tokenValue;

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

}
