/*
 * Sends each call on a dynamic proxy through a ProxyResolver, may pass the result to the proxy,
 * then forwards the call to the target that newProxy stored, so newProxy must run first.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 代理方法统一调度器
 * <p>
 * 代理执行目标方法包含两个步骤
 * <p>
 * 一、处理当前代理的业务逻辑，二、在代理对象中找到、执行与代理方法一致的方法
 * <p>
 *
 */
public class ProxyDispatcher implements InvocationHandler {
    private ProxyResolver resolver;
    private ResultCallback target;

    private ProxyDispatcher(ProxyResolver resolver) { this.resolver = resolver; }

    /**
     * 创建一个代理调度器
     *
     * @param resolver 代理方法执行解析器
     * @return 代理方法调度器
     */
    public static ProxyDispatcher create(ProxyResolver resolver) { return new ProxyDispatcher(resolver); }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        InvocationArgs ia = new InvocationArgs(proxy, method, args);
        SplashListener.Result data = resolver.resolve(ia);
        // Reports the result only when the proxy is a ResultCallback and the result is not
        // NOT_NEED; the onResult call itself goes through the proxy, so it enters invoke again.
        if (proxy instanceof ResultCallback && !SplashListener.Result.NOT_NEED.equals(data)) ((ResultCallback) proxy).onResult(data);
        // Forwards the original args, so a resolver that calls setArgs on ia does not change this
        // call.
        return method.invoke(target, args);
    }

    /**
     * 创建方法调用 代理
     *
     * @param target 实际的目标对象
     * @return 代理对象
     */
    public Object newProxy(ResultCallback target) {
        // Overwrites the shared target, so earlier proxies from this dispatcher now forward to the
        // new target as well.
        this.target = target;
        return Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                this);
    }
}
