/*
 * Base Retrofit callback that sends each 2xx response to the overridable no-op onSuccess and shows
 * the server's error text as a toast otherwise. The toast text comes from the "message" field of
 * the JSON error body, whether the error arrives as a non-2xx response or as an HttpException
 * failure. Exceptions from parsing or from onSuccess are caught and printed instead of
 * propagating.
 */
package app.common;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.util3.ToastUtil;

public abstract class ApiCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only an HttpException produces a toast; other throwables are dropped, and the boolean
        // result is ignored here.
        handleThrowable(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // isSuccessful covers codes 200 to 299; anything a subclass throws from onSuccess
            // lands in the catch below and is only printed.
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleErrorResponse(Response<T> response) {
        if (response == null || response.errorBody() == null) {
            return;
        }

        try {
            // string() consumes the error body, so it can be read only once per response.
            String errorBody = response.errorBody().string();
            showErrorMessage(errorBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorMessage(String errorJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(errorJson);
        // getString throws JSONException when the body is not a JSON object or lacks "message";
        // callers catch it, so no toast is shown then.
        String message = jsonObject.getString("message");
        ToastUtil.showToast(MyApplication.getInstance().getApplicationContext(), message);
    }

    /**
     * Returns true for any HttpException, even when the body could not be read or parsed.
     */
    public boolean handleThrowable(Throwable throwable) {
        boolean isHttpException = throwable instanceof HttpException;
        if (isHttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                String json = httpException.response().errorBody().string();
                showErrorMessage(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isHttpException;
    }

    public void onSuccess(Response<T> response) {
    }
}
