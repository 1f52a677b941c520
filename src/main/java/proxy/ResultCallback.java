package proxy;

/**
 * invoke方法执行结果通知通道
 *
 */
public interface ResultCallback {

    /**
     * Receives a SplashListener.Result that ProxyDispatcher reports unless the result is NOT_NEED.
     */
    void onResult(SplashListener.Result result);

}
