/*
 * Runs the password-reset request screen. It loads a captcha image from the auth API and collects
 * a phone number and the captcha answer. It then passes validation and the reset request to
 * ForgotPasswordPresenterImpl, which answers through the ForgotPasswordView callbacks. An empty
 * field gets an error mark, a failure shows a Snackbar and loads a new captcha, and success opens
 * PasswordActivity with the phone number and the server's request id. showLoading runs before each
 * reset attempt, and each result callback ends it with hideLoading.
 */
package bd.com.evaly.merchant.ui.auth.forgotPassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.CommonDataResponse;
import bd.com.evaly.merchant.model.dataModel.auth.CaptchaResponse;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.ui.auth.password.PasswordActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;

    @BindView(R.id.captchaImage)
    ImageView captchaImage;
    @BindView(R.id.captchaInput)
    EditText captchaInput;

    private ForgotPasswordPresenter presenter;
    /**
     * captchaId is replaced by every successful captcha load and sent with the next reset request;
     * phoneNumber is stored at submit time so the success callback can forward it.
     */
    String captchaId, phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must come before setSupportActionBar and initCaptcha, which use the bound
        // toolbar and captchaImage fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Reset Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        // The captcha request can start before the presenter exists, because the presenter is used
        // only from the reset button handler.
        initCaptcha();

        presenter = new ForgotPasswordPresenterImpl(this, this);
    }

    @OnClick(R.id.reloadCaptcha)
    void initCaptcha() {

        AuthApiHelper.initCaptcha(new DataFetchingListener<Response<CommonDataResponse<CaptchaResponse>>>() {
            @Override
            public void onDataFetched(Response<CommonDataResponse<CaptchaResponse>> data) {

                captchaId = Objects.requireNonNull(data.body()).getData().getCaptchaId();
                Glide.with(captchaImage).asBitmap().load(Objects.requireNonNull(data.body()).getData().getCaptcha()).into(captchaImage);
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });
    }

    @OnClick(R.id.btnResetPassword)
    void resetPassword() {

        // Loading starts before validation, so every presenter outcome, including the empty-field
        // callbacks, has to call hideLoading.
        showLoading();

        phoneNumber = etPhoneNumber.getText().toString().trim();

        presenter.resetPassword(etPhoneNumber.getText().toString(), captchaInput.getText().toString(), captchaId);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Slides the screen out to the right, matching the push-left transition LoginActivity uses
        // to open it.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back, closing the screen with the same animation.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPhoneEmpty() {
        hideLoading();
        etPhoneNumber.setError(getResources().getString(R.string.required));
    }

    @Override
    public void onCaptchaEmpty() {
        hideLoading();
        captchaInput.setError(getResources().getString(R.string.required));
    }

    @Override
    public void onResetPasswordSuccess(String requestId) {
        hideLoading();
        Snackbar.make(etPhoneNumber, "An OTP sent to your phone number", Snackbar.LENGTH_LONG).show();

        // PasswordActivity receives the phone and request_id extras; finishing here means back
        // from that screen does not return to this form.
        Intent intent = new Intent(ForgotPasswordActivity.this, PasswordActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("request_id", requestId);
        finish();
        startActivity(intent);

    }

    @Override
    public void onResetPasswordFailed(String msg) {
        hideLoading();
        Snackbar.make(etPhoneNumber, msg, Snackbar.LENGTH_LONG).show();
        // A failed attempt loads a new captcha, so a retry is checked against a fresh image and
        // id.
        initCaptcha();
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
