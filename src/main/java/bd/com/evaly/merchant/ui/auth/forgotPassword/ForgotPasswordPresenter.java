/*
 * Contract the forgot-password screen calls to validate input and start a reset.
 */
package bd.com.evaly.merchant.ui.auth.forgotPassword;

public interface ForgotPasswordPresenter {
    void resetPassword(String phoneNumber, String captcha, String captchaId);
}
