/*
 * Callbacks the presenter uses to report validation and reset outcomes.
 */
package bd.com.evaly.merchant.ui.auth.forgotPassword;

public interface ForgotPasswordView {
    void onPhoneEmpty();
    void onCaptchaEmpty();
    void onResetPasswordSuccess(String requestId);
    void onResetPasswordFailed(String msg);
}
