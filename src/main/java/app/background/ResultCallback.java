package app.background;

/**
 * 异步任务结果回调接口
 * <p>
 * 用于将后台执行的任务结果传递回主线程。
 * </p>
 *
 * @param <T> 返回结果的类型
 */
public interface ResultCallback<T> {

    /**
     * 结果处理方法
     * <p>
     * 在主线程中被调用，接收异步计算或后台任务的执行结果。
     * </p>
     *
     * @param t 异步计算的结果对象
     */
    void onResult(T t);
}
