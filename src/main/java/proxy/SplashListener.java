package proxy;

/**
 * Result holder of the proxy dispatch: a resolver returns Result.NOT_NEED when no result is to be
 * handed to the ResultCallback.
 */
public class SplashListener {
    public static final class Result {
        /**
         * One shared instance. A new Result(null) is not it, though both hold null.
         */
        public static final Result NOT_NEED = new Result(null);

        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
