package vch.qqf.common.loader;

/**
 * Remote configuration the library fetches through the app
 * (app.home.base.loader.ConfigInterfaceLoader).
 */
public interface QfqConfigInterfaceLoader {

    /**
     * The listener is taken as a raw type, so T is unchecked. The caller must know the result type
     * of each fetch.
     */
    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int tabIndex, IConfigResponseListener listener);

    /**
     * Gets the fetched result as the app's config source delivers it.
     */
    interface IConfigResponseListener<T> {

        void onResponse(T result);
    }
}
