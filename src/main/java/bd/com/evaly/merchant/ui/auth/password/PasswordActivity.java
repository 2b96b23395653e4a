/*
 * Builds a one-time code from five input boxes and takes a new password typed twice. It posts
 * both, with the phone and request id from the launching intent, through
 * AuthApiHelper.setPassword. On success it shows a toast and closes; otherwise it shows the
 * server's error or a generic message in a snackbar.
 */
package bd.com.evaly.merchant.ui.auth.password;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivityPasswordBinding;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.model.dataModel.auth.SetPasswordModel;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.merchant.utils.Utils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Sets a new password with the OTP sent for the request in the extras "phone" and "request_id".
 */
public class PasswordActivity extends BaseActivity {

    private ActivityPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnResetPassword.setOnClickListener(v -> setPassword());
    }

    private void setPassword() {
        // The boxes are joined in order and empty boxes add nothing, so three filled boxes give a
        // three-character code that is sent unchecked.
        String otp = binding.pin1Et.getText().toString() + binding.pin2Et.getText().toString()
                + binding.pin3Et.getText().toString() + binding.pin4Et.getText().toString()
                + binding.pin5Et.getText().toString();
        String password = binding.etPassword.getText().toString();
        String required = getResources().getString(R.string.required);

        // The warning is hidden at the start of each attempt so that an earlier mismatch message
        // does not linger.
        binding.tvPasswordWarning.setVisibility(View.GONE);
        // Only emptiness is checked for the password, and the confirmation must match exactly,
        // including spaces.
        if (password.isEmpty()) {
            binding.etPassword.setError(required);
            return;
        } else if (!password.equals(binding.etConfirmPassword.getText().toString())) {
            binding.tvPasswordWarning.setText("Password doesn't match");
            binding.tvPasswordWarning.setVisibility(View.VISIBLE);
            return;
        }

        // Both callbacks hide the loading view before doing anything else, so it never stays up
        // after a reply or a failure.
        showLoading();
        // getStringExtra returns null for a missing extra, so the model gets null phone or request
        // id if the launching intent lacks them.
        AuthApiHelper.setPassword(new SetPasswordModel(otp, password, getIntent().getStringExtra("phone"), getIntent().getStringExtra("request_id")), new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                hideLoading();
                if (response.code() == 200 || response.code() == 201) {
                    Toast.makeText(getApplicationContext(), "Password set successfully, please sign in", Toast.LENGTH_LONG).show();
                    // SignUpActivity finishes itself before starting this screen, so finishing
                    // here returns to whatever lay below the sign-up screen.
                    finish();
                } else {
                    // Any non-success code, including a 401, is shown as the server's message or,
                    // if none is found, the generic text.
                    String message = Utils.errorMessage(response, getResources().getString(R.string.something_wrong));
                    Snackbar.make(binding.btnResetPassword, message, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                hideLoading();
                Snackbar.make(binding.btnResetPassword, getResources().getString(R.string.something_wrong), Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
