/*
 * Signs a merchant in with phone number and password, then picks the shop the app will work with.
 * submit passes the raw field text to LoginPresenterImpl, which answers through the LoginView
 * callbacks. On success the credentials are saved with CredentialManager, and getShopDetails
 * fetches the user's shops. The first approved shop, or else the first shop, is saved with the
 * full list as JSON, and MainActivity replaces this screen. The sign-up and forgot-password links
 * open their screens with a push-left slide and keep this one on the back stack.
 */
package bd.com.evaly.merchant.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.appController.AppController;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.model.dataModel.shop.ShopModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.rest.apiHelper.ShopApiHelper;
import bd.com.evaly.merchant.ui.auth.forgotPassword.ForgotPasswordActivity;
import bd.com.evaly.merchant.ui.auth.signup.SignUpActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

@SuppressWarnings("deprecation")
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etOtp1)
    EditText etOtp1;
    @BindView(R.id.etOtp2)
    EditText etOtp2;
    @BindView(R.id.etOtp3)
    EditText etOtp3;
    @BindView(R.id.etOtp4)
    EditText etOtp4;
    @BindView(R.id.llOTP)
    LinearLayout llOTP;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ivShowPassword)
    ImageView ivShowPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * isPasswordShow records whether the password is currently shown in plain text.
     */
    private boolean isPasswordShow, isOtpShow;
    private AppController mChatApp = AppController.getInstance();
    private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        presenter = new LoginPresenterImpl(this);

        // TYPE_CLASS_TEXT alone shows the characters, and adding TYPE_TEXT_VARIATION_PASSWORD
        // masks them again. The icon shows what the next tap will do.
        ivShowPassword.setOnClickListener(view -> {
            if (!isPasswordShow) {
                isPasswordShow = true;
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                ivShowPassword.setImageResource(R.drawable.ic_visibility_off);
            } else {
                isPasswordShow = false;
                etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                ivShowPassword.setImageResource(R.drawable.ic_visibility);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        showLoading();

        // The presenter checks for empty fields, so every LoginView callback must hide the loading
        // shown here.
        presenter.login(etPhoneNumber.getText().toString(), etPassword.getText().toString());

    }

    @OnClick(R.id.tvSignUp)
    void signUp() {
        startActivity(new Intent(this, SignUpActivity.class));
        // This screen is not finished, so back from sign-up returns here.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @OnClick(R.id.forgetpassword)
    void forgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onPhoneNumberEmpty() {
        hideLoading();
        etPhoneNumber.setError(getResources().getString(R.string.required));
    }

    @Override
    public void onPasswordEmpty() {
        hideLoading();
        etPassword.setError(getResources().getString(R.string.required));
    }

    @Override
    public void onLoginSuccess() {
        // Credentials are saved from the field text as it is when the callback runs, before the
        // shop lookup starts.
        CredentialManager.saveUserName(etPhoneNumber.getText().toString());
        CredentialManager.savePassword(etPassword.getText().toString());
        getShopDetails();
    }

    /**
     * Fetches the user's shops, saves the selected shop and the full list, and moves to
     * MainActivity; it shows its own loading indicator.
     */
    private void getShopDetails() {
        showLoading();
        ShopApiHelper.getMyShop(new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> data) {

                // Loading is hidden first, so every branch below, including the catch, leaves it
                // off.
                hideLoading();
                try {
                    if (data.code() == 200 || data.code() == 201) {

                        // The "data" array is parsed into ShopModel objects with a TypeToken,
                        // because a generic List type cannot be passed as a plain class.
                        final List<ShopModel> shops = new Gson().fromJson(data.body().get("data"), new TypeToken<List<ShopModel>>() {
                        }.getType());

                        if (shops.size() > 0) {

                            // Example: shops [A unapproved, B approved, C approved] give
                            // approvedShopList [B, C], so B is saved; with no approved shops, A is
                            // saved.
                            List<ShopModel> approvedShopList = new ArrayList<>();

                            for (ShopModel model : shops) {
                                if (model.isApproved())
                                    approvedShopList.add(model);
                            }

                            if (approvedShopList.size() > 0) {
                                CredentialManager.saveShop(approvedShopList.get(0));
                            } else {
                                CredentialManager.saveShop(shops.get(0));
                            }

                            // The raw "data" JSON is stored as a string, not the parsed list.
                            CredentialManager.saveShopList(Objects.requireNonNull(data.body()).get("data").toString());

                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            // finish comes after startActivity so that back from the main screen
                            // does not return to login.
                            finish();

                        } else {
                            if (data.code() == 401) {
                                AuthApiHelper.refreshToken(LoginActivity.this, new DataFetchingListener<Response<JsonObject>>() {
                                    @Override
                                    public void onDataFetched(Response<JsonObject> data) {
                                        getShopDetails();
                                    }

                                    @Override
                                    public void onFailed(int errorCode) {

                                    }
                                });
                            } else {
                                // If the shop list is empty, the saved shop is cleared to null and
                                // the main screen still opens.
                                CredentialManager.saveShop(null);
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                finish();
                            }
                        }
                    } else {
                        // A non-2xx status leaves the user on this screen with a generic message.
                        Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                // A failed call shows the same generic message and keeps the user on the login
                // screen.
                Snackbar.make(container, "Something went wrong, please try again", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Both failure callbacks show the presenter's message in a Snackbar on the container, after
     * hiding the loading indicator.
     */
    @Override
    public void onWrongUsernamePassword(String message) {
        hideLoading();
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onLoginFailed(String message) {
        hideLoading();
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void showInternetDialog() {
        super.showInternetDialog();
    }

    @Override
    public void hideInternetDialog() {
        super.hideInternetDialog();
    }

}
