/*
 * getValue calls create on first use while holding the instance lock. A null result is not kept,
 * so create runs again on the next call.
 */
package app.util;

/**
 * 简单的懒加载基类
 * @param <T> 类型
 */
public abstract class LazyValue<T> {
    private T value;

    public abstract T create();

    public final T getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }
}
