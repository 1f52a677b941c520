package proxy;

/**
 * 代理方法执行解析器
 *
 */
public interface ProxyResolver {
    /**
     * Turns the details of one intercepted call into a SplashListener.Result for ProxyDispatcher.
     */
    SplashListener.Result resolve(InvocationArgs args);
}
