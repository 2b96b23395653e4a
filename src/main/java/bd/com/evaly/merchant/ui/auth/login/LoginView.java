/*
 * Callbacks reporting empty fields, login success and the two kinds of failure message.
 */
package bd.com.evaly.merchant.ui.auth.login;

public interface LoginView {
    void onPhoneNumberEmpty();
    void onPasswordEmpty();
    void onLoginSuccess();
    void onWrongUsernamePassword(String msg);
    void onLoginFailed(String msg);
}
