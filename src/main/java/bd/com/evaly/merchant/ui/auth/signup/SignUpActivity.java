/*
 * Loads a captcha, validates first name, last name, phone and the captcha answer, and posts them
 * to the register endpoint. On success it opens PasswordActivity with the phone and the reply's
 * data.request_id. captchaId holds the id of the captcha currently shown. It is reloaded when the
 * screen opens, when the reload button is tapped and after every failed sign-up, so each attempt
 * uses a fresh captcha.
 */
package bd.com.evaly.merchant.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivitySignUpBinding;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.auth.CaptchaResponse;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.ui.auth.password.PasswordActivity;
import bd.com.evaly.merchant.utils.Utils;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Registers a new user by name, phone and captcha; the OTP sent then sets the password.
 */
public class SignUpActivity extends BaseActivity {

    private ActivitySignUpBinding binding;
    /**
     * Set only when a captcha loads with a 200; until then it is null and would be sent as
     * captcha_id.
     */
    private String captchaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The captcha is loaded at once so the image is ready before the first sign-up tap.
        initCaptcha();

        binding.reloadCaptcha.setOnClickListener(v -> initCaptcha());
        binding.btnSignUp.setOnClickListener(v -> signUp());
        binding.tvSignIn.setOnClickListener(v -> onBackPressed());
    }

    private void initCaptcha() {
        AuthApiHelper.initCaptcha(new DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>>() {
            @Override
            public void onDataFetched(Response<CommonDataResponse<CaptchaResponse>> data) {
                // A non-200 reply or a failure leaves the previous image and id in place.
                if (data.code() == 200) {
                    captchaId = data.body().getData().getCaptchaId();
                    // Glide loads the captcha value as a bitmap into the view, and the load is
                    // tied to that view's lifecycle.
                    Glide.with(binding.captchaImage).asBitmap().load(data.body().getData().getCaptcha()).into(binding.captchaImage);
                }
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    private void signUp() {
        // Every field is trimmed before both the check and the request, so a field holding only
        // spaces counts as empty.
        String firstName = binding.etFirstName.getText().toString().trim();
        String lastName = binding.etLastName.getText().toString().trim();
        String phone = binding.etPhoneNumber.getText().toString().trim();
        String captcha = binding.captchaInput.getText().toString().trim();
        String required = getResources().getString(R.string.required);

        // The checks run in form order and stop at the first empty field, so only one error shows
        // at a time.
        if (firstName.isEmpty()) {
            binding.etFirstName.setError(required);
            return;
        } else if (lastName.isEmpty()) {
            binding.etLastName.setError(required);
            return;
        } else if (phone.isEmpty()) {
            binding.etPhoneNumber.setError(required);
            return;
        } else if (captcha.isEmpty()) {
            binding.captchaInput.setError(required);
            return;
        }

        HashMap<String, String> body = new HashMap<>();
        body.put("first_name", firstName);
        body.put("last_name", lastName);
        body.put("phone_number", phone);
        // captchaId must belong to the image the user read; it is replaced whenever a new captcha
        // loads.
        body.put("captcha_id", captchaId);
        body.put("captcha_value", captcha);

        showLoading();
        AuthApiHelper.register(body, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                hideLoading();
                if (response.code() == 200 || response.code() == 201) {
                    Intent intent = new Intent(SignUpActivity.this, PasswordActivity.class);
                    intent.putExtra("phone", phone);
                    // The request id sits in the reply's "data" object; PasswordActivity sends it
                    // back together with the phone.
                    intent.putExtra("request_id", response.body().getAsJsonObject("data").get("request_id").getAsString());
                    // Finishing before starting the next screen takes this screen off the back
                    // stack, so Back on the password screen does not return here.
                    finish();
                    startActivity(intent);
                } else {
                    String message = Utils.errorMessage(response, getResources().getString(R.string.something_wrong));
                    signUpFailed(message);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                signUpFailed(getResources().getString(R.string.something_wrong));
            }
        });
    }

    private void signUpFailed(String message) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show();
        // The captcha is reloaded after every failure, so the next attempt is made against a new
        // image and id.
        initCaptcha();
    }

    @Override
    public void onBackPressed() {
        finish();
        // A custom right-slide animation replaces the default transition; the "Sign in" link also
        // comes here through onBackPressed.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
