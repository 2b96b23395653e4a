/*
 * Checks the reset form and sends the reset request through AuthApiHelper. Each outcome reaches
 * ForgotPasswordView as one callback. The phone is checked before the captcha, so a form with both
 * fields empty reports only the phone.
 */
package bd.com.evaly.merchant.ui.auth.forgotPassword;

import android.app.Activity;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.helper.DataFetchingListener;
import bd.com.evaly.merchant.rest.apiHelper.AuthApiHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    private ForgotPasswordView view;
    /**
     * Used only to read the generic failure string resource.
     */
    private Activity context;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view, Activity context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void resetPassword(String phoneNumber, String captcha, String captchaId) {
        // Emptiness is tested on the trimmed text, so input made only of spaces counts as empty.
        if (phoneNumber.trim().isEmpty()) {
            if (view != null)
                view.onPhoneEmpty();
        } else if (captcha.trim().isEmpty()) {
            if (view != null)
                view.onCaptchaEmpty();
        } else {
            // The JSON body has three keys: phone_number, captcha_id and captcha_value.
            final Map<String, String> body = new HashMap<>();
            body.put("phone_number", phoneNumber);

            body.put("captcha_id", captchaId);
            body.put("captcha_value", captcha);

            AuthApiHelper.resetPassword(body, new DataFetchingListener<Response<JsonObject>>() {
                @Override
                public void onDataFetched(Response<JsonObject> data) {
                    // Both 200 and 201 count as success, and the request id is read from
                    // data.request_id in the response JSON.
                    if (data.code() == 200 || data.code() == 201) {
                        if (view != null)
                            view.onResetPasswordSuccess(data.body().get("data").getAsJsonObject().get("request_id").getAsString());
                    } else if (data.code() == 401) {
                        if (view != null)
                            view.onResetPasswordFailed("Invalid captcha");
                    } else if (data.code() == 429) {
                        if (view != null)
                            view.onResetPasswordFailed("OTP limit reached for this IP. Please try again after 24 hours.");
                    } else if (data.code() == 400) {
                        if (view != null)
                            view.onResetPasswordFailed("This Phone number is not registered yet");
                    } else if (data.code() == 404) {
                        if (view != null)
                            view.onResetPasswordFailed("This Phone number is not registered yet");
                    } else {
                        // Any other status gives the generic something_wrong text, as does a
                        // failed call below.
                        if (view != null)
                            view.onResetPasswordFailed(context.getResources().getString(R.string.something_wrong));
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    if (view != null)
                        view.onResetPasswordFailed(context.getResources().getString(R.string.something_wrong));
                }
            });

        }
    }
}
