/*
 * Starts the account requests: update check, captcha, login, registration, password set, change
 * and reset, profile read and update, logout and token refresh. Most methods pass the raw Response
 * to a DataFetchingListener, so callers check the status code themselves. refreshToken is the
 * exception: it checks the reply, saves new tokens and may log out. BaseApiHelper also calls it
 * when any auth-aware request gets a 401.
 */
package bd.com.evaly.merchant.rest.apiHelper;

import android.app.Activity;

import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.auth.CaptchaResponse;
import bd.com.evaly.merchant.model.dataModel.auth.ChangePasswordModel;
import bd.com.evaly.merchant.model.dataModel.auth.SetPasswordModel;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.model.dataModel.user.UserUpdateModel;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthApiHelper extends BaseApiHelper {

    /**
     * checkUpdate, initCaptcha, login, register and setPassword send no Authorization header, so
     * they work before any token is stored.
     */
    public static void checkUpdate(DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().checkUpdate().enqueue(callback(listener));
    }

    public static void initCaptcha(DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>> listener) {
        getiApiClient().initCaptcha().enqueue(callback(listener));
    }

    public static void login(HashMap<String, String> body, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().login(body).enqueue(callback(listener));
    }

    /**
     * Needs a stored access token; the header is built from CredentialManager at call time.
     */
    public static void getUserProfile(DataFetchingListener<Response<CommonDataResponse<UserModel>>> listener) {
        getiApiClient().getUserProfile(getToken()).enqueue(callback(listener));
    }

    public static void register(HashMap<String, String> body, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().register(body).enqueue(callback(listener));
    }

    public static void setPassword(SetPasswordModel model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().setPassword(model).enqueue(callback(listener));
    }

    public static void changePassword(ChangePasswordModel model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().changePassword(getToken(), model).enqueue(callback(listener));
    }

    public static void resetPassword(Map<String, String> body, DataFetchingListener<Response<JsonObject>> listener) {
        // Copies the caller's map into a new HashMap, so the request body is a separate map from
        // the one the caller holds.
        getiApiClient().forgotPassword(new HashMap<>(body)).enqueue(callback(listener));
    }

    public static void userUpdate(UserUpdateModel model, DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().updateUserInfo(getToken(), model).enqueue(callback(listener));
    }

    public static void logout(DataFetchingListener<Response<JsonObject>> listener) {
        getiApiClient().logout(getToken()).enqueue(callback(listener));
    }

    /**
     * Posts the refresh token and stores the new access (and refresh) token from data.access_token
     * and data.refresh_token; onDataFetched only then. A refused refresh logs out when an activity
     * is given, and gives onFailed(code).
     */
    public static void refreshToken(Activity context, DataFetchingListener<Response<JsonObject>> listener) {
        // The body carries the stored refresh token, while the header below still carries the
        // current, possibly expired, access token.
        HashMap<String, String> body = new HashMap<>();
        body.put("refresh_token", CredentialManager.getRefreshToken());

        getiApiClient().refreshToken(getToken(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A reply counts as a refresh only if all three hold: a 2xx code, a non-null body
                // and a "data" object. A 200 without "data" takes the failure branch and can log
                // the user out.
                if (response.isSuccessful() && response.body() != null && response.body().has("data")) {
                    JsonObject data = response.body().getAsJsonObject("data");
                    // The new access token is saved before the listener runs, so any request the
                    // listener retries builds its header from it.
                    CredentialManager.saveToken(data.get("access_token").getAsString());
                    // Not every reply includes a new refresh token. When it is absent, the stored
                    // one is kept for the next refresh.
                    if (data.has("refresh_token"))
                        CredentialManager.saveRefreshToken(data.get("refresh_token").getAsString());
                    listener.onDataFetched(response);
                } else {
                    // BaseApiHelper passes null here, so a failed automatic refresh only reports
                    // onAuthError(true) and leaves logout to the caller.
                    if (context != null)
                        AppController.logout(context);
                    listener.onFailed(response.code());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure gives 0 and never logs out, unlike a refused refresh.
                listener.onFailed(0);
            }
        });
    }
}
