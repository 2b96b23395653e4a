/*
 * Validates the phone and password, posts them to the login endpoint and saves the access and
 * refresh tokens from the reply's "data". It then fetches the user profile and only afterwards
 * tells the view that login succeeded. The view must also be an Activity, because string resources
 * are read through it.
 */
package bd.com.evaly.merchant.ui.auth.login;

import android.app.Activity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.user.UserModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.utils.Utils;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Signs in with phone and password, stores the tokens and the profile, then reports to the view.
 */
public class LoginPresenterImpl implements LoginPresenter {

    private LoginView view;
    private Activity context;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        // A LoginView that is not an Activity fails here with a ClassCastException.
        this.context = (Activity) view;
    }

    @Override
    public void login(String phone, String password) {
        // The phone is checked after trimming but sent as typed; the password is not trimmed, so a
        // password of spaces passes the check.
        if (phone.trim().isEmpty()) {
            view.onPhoneNumberEmpty();
            return;
        } else if (password.isEmpty()) {
            view.onPasswordEmpty();
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        body.put("phone_number", phone);
        body.put("password", password);

        AuthApiHelper.login(body, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                // The tokens are stored before getUserProfile is called, and the profile request
                // is made only after a successful login.
                if (response.code() == 200 || response.code() == 201) {
                    JsonObject data = response.body().getAsJsonObject("data");
                    CredentialManager.saveToken(data.get("access_token").getAsString());
                    CredentialManager.saveRefreshToken(data.get("refresh_token").getAsString());
                    getUserProfile();
                } else if (response.code() == 400 || response.code() == 401) {
                    String message = Utils.errorMessage(response, context.getResources().getString(R.string.something_wrong));
                    view.onWrongUsernamePassword(message);
                } else
                    view.onLoginFailed(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onFailed(int errorCode) {
                view.onLoginFailed(context.getResources().getString(R.string.something_wrong));
            }
        });
    }

    private void getUserProfile() {
        AuthApiHelper.getUserProfile(new DataFetchingListener<Response<CommonDataResponse<UserModel>>>() {
            @Override
            public void onDataFetched(Response<CommonDataResponse<UserModel>> response) {
                // User data is stored only on a 200, but login is reported as successful either
                // way because the tokens are already saved.
                if (response.code() == 200)
                    CredentialManager.saveUserData(response.body().getData());
                view.onLoginSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed profile fetch still counts as a successful login.
                view.onLoginSuccess();
            }
        });
    }
}
