package app.background;

/**
 * 异步计算值产出接口
 * <p>
 * 提供返回结果的方法，用于异步任务计算。
 * </p>
 *
 * @param <T> 返回结果类型
 */
public interface ValueProducer<T> {

    /**
     * 异步任务执行方法
     * <p>
     * 在后台线程执行，可抛出异常。
     * </p>
     *
     * @return 计算结果
     * @throws Exception 执行过程中发生的异常
     */
    T call() throws Exception;
}
