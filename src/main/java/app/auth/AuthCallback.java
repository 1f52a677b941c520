/*
 * Receives the login outcome as strings and answers whether a cancelled attempt retries or stops.
 */
package app.auth;

/**
 * 认证流程相关回调接口
 */
public interface AuthCallback {

    boolean onCancel ( );

    void onError ( java.lang.String str );

    void onSuccess ( java.lang.String str );

    void onComplete ( java.lang.String str );

    boolean shouldRetry ( );

}
