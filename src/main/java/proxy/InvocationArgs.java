/*
 * Bundles the receiver, method and argument array of one proxied call into a mutable holder that
 * ProxyDispatcher passes to a ProxyResolver. The args array is null when the proxied method takes
 * no parameters.
 */
package proxy;

import java.lang.reflect.Method;

public class InvocationArgs {
    private Object target;
    private Method method;
    private Object[] args;

    public InvocationArgs(Object target, Method method, Object[] args) { this.target = target; this.method = method; this.args = args; }

    public Object getTarget() { return target; }

    public Object[] getArgs() { return args; }

    public Method getMethod() { return method; }

    public void setArgs(Object[] args) { this.args = args; }

    public void setTarget(Object target) { this.target = target; }

    public void setMethod(Method method) { this.method = method; }
}
