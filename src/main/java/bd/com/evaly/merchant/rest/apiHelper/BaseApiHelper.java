/*
 * Shared plumbing for the ApiHelper classes. It builds the service from the single Retrofit
 * client, formats bearer headers and offers two callback forms. The raw form hands every HTTP
 * reply on unchanged. The auth-aware form splits replies into success, 401 and other errors; on a
 * 401 it calls AuthApiHelper.refreshToken and tells the caller whether to retry. Callbacks run on
 * the main thread through ApiClient's executor.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.rest.ApiClient;
import bd.com.evaly.merchant.rest.IApiClient;
import bd.com.evaly.merchant.rest.listener.ResponseListenerAuth;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the ApiHelpers share: the service, the bearer header, and the two callback forms.
 */
public class BaseApiHelper {

    static IApiClient getiApiClient() {
        // Builds a service proxy from the shared Retrofit on every call; the Retrofit itself is
        // created once in ApiClient.
        return ApiClient.getClient().create(IApiClient.class);
    }

    static String bearer(String token) {
        return "Bearer " + token;
    }

    static String getToken() {
        // For requests on the stored session, the token is read from CredentialManager at call
        // time, so a token saved by a refresh applies to every later request.
        return bearer(CredentialManager.getToken());
    }

    /**
     * Hands every reply to onDataFetched, whatever its code; onFailed(0) when there is no reply.
     */
    static <T> Callback<T> callback(DataFetchingListener<Response<T>> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                listener.onDataFetched(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // 0 stands for "no HTTP reply", such as a network error, since real status codes
                // are never 0.
                listener.onFailed(0);
            }
        };
    }

    /**
     * 2xx gives onDataFetched(body, code). 401 refreshes the token, then onAuthError(false) so the
     * caller retries, or onAuthError(true) when the refresh failed. Other codes give
     * onFailed(error body, code).
     */
    static <T> Callback<T> callback(ResponseListenerAuth<T, String> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // 401 is checked first, so an expired token is refreshed and never reaches
                // onFailed.
                if (response.code() == 401)
                    refreshAfterAuthError(listener);
                else if (response.isSuccessful())
                    listener.onDataFetched(response.body(), response.code());
                else
                    listener.onFailed(errorBody(response), response.code());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // As in the raw form, code 0 marks a call that got no reply; the message comes
                // from the exception.
                listener.onFailed(t.getMessage(), 0);
            }
        };
    }

    /**
     * Passes no activity, so a failed refresh does not log out here. A network failure during the
     * refresh also ends in onAuthError(true).
     */
    static void refreshAfterAuthError(ResponseListenerAuth<?, String> listener) {
        AuthApiHelper.refreshToken(null, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {
                listener.onAuthError(false);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onAuthError(true);
            }
        });
    }

    static String errorBody(Response<?> response) {
        try {
            // The error body is read once. Any failure to read it, for example 500 with an
            // unreadable body, yields "", so onFailed still gets a string.
            return response.errorBody().string();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
