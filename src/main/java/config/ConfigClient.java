package config;

import org.json.JSONObject;

import app.sdk.core.http.ApiRequest;
import app.service.AdManager2;
import app.service.WebService;

/**
 * Server configuration by type (A/B tests and other config scenes): asks the app's server for
 * the config of a type id; the answer model carries the config text under "parameters".
 */
public class ConfigClient {
    /** Server path of the config by type (param "scid"). */
    public static final String PATH_CONFIG_BY_TYPE = "Home/GetConfigByType";

    public void request(int scid, final ConfigLoader.ConfigCallback callback) {
        WebService webService = AdManager2.getWebService();
        ApiRequest.newPost(webService != null ? webService.getWebserviceUrl() : null, PATH_CONFIG_BY_TYPE)
                .addParam("scid", scid)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    private boolean answered;

                    @Override
                    public void onSuccess(JSONObject model) {
                        // Marks the answer so onFinish does not send a second, null one.
                        answered = true;
                        if (callback != null) {
                            callback.onResponse(model);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // A failure reaches the caller as a single null answer; a success gets
                        // only the model.
                        if (!answered && callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
    }

    /** The A/B test config of a tab (same request, type = tab index). */
    public void fetchAbTest(int tabIndex, ConfigLoader.ConfigCallback callback) {
        // The tab index is sent as scid: tab 2 asks for config type 2.
        request(tabIndex, callback);
    }
}
