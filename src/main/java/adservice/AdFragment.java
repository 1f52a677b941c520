package adservice;

/**
 * The app's ad service entry handed to QfqService when the QFQ SDK is enabled
 * (BaseApplication.isSdkEnabled); nothing is asked of it beyond being registered.
 */
public class AdFragment {
}
