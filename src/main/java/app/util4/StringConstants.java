package app.util4;

/**
 * The start pages of the H5 fragment: the web host of the live build and of the test build
 * (the same hosts as app.user.ApiHost.getWebUrl()).
 */
public class StringConstants {
    /**
     * Keep these in step with the hosts of app.user.ApiHost.getWebUrl().
     */
    public static final String DEFAULT_URL = "https://web.example/";
    public static final String TEST_URL = "https://test.web.example/";
}
