/*
 * Contract the login screen calls with the raw phone and password text.
 */
package bd.com.evaly.merchant.ui.auth.login;

public interface LoginPresenter {
    void login(String phone, String password);
}
