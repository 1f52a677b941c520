package app.background;

/**
 * T is not used by run; it only lets the type line up with AsyncLoader's fields.
 */
public interface ThrowingRunnable<T> {

    /**
     * 任务开始前的预处理
     * <p>
     * 此方法在后台计算开始之前执行，可抛出异常。
     * </p>
     *
     * @throws Exception 执行过程中发生的异常
     */
    void run() throws Exception;
}
