/*
 * Drives the login screen as a user would, through Screens and AppDriver. It checks the result
 * against what CredentialManager stores and against the activity started next. The cases cover a
 * merchant with a shop, one without, blank fields, a refused password, an unreachable host, and
 * the password visibility toggle. The test server is expected to hold 01700000001/merchant123
 * (Rahim, shop slug rahim-store) and 01700000003/noshop789 with no shop.
 */
package bd.com.evaly.merchant.auth;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import bd.com.evaly.merchant.ui.main.shop.noShop.NoShopActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Both fields are typed before the tap. tap idles the main looper, so the click handler has
     * run when it returns.
     */
    private void submit(LoginActivity login, String phone, String password) {
        Screens.type(login, R.id.etPhoneNumber, phone);
        Screens.type(login, R.id.etPassword, password);
        Screens.tap(login, R.id.btnSubmit);
    }

    @Test
    public void rightCredentialsStoreSessionAndOpenDashboard() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);

        assertTrue(main instanceof MainActivity);
        // A successful sign-in must store both tokens, the phone as user name, and the password
        // exactly as typed.
        assertFalse(CredentialManager.getToken().isEmpty());
        assertFalse(CredentialManager.getRefreshToken().isEmpty());
        assertEquals("01700000001", CredentialManager.getUserName());
        assertEquals("merchant123", CredentialManager.getPassword());
        assertEquals("Rahim", CredentialManager.getUserData().getFirst_name());
        assertEquals("rahim-store", CredentialManager.getShop().getSlug());
        // Checked with await rather than at once, so shop text that appears after the dashboard
        // opens still counts.
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(main).contains("Rahim Store")));
    }

    @Test
    public void merchantWithoutShopEndsOnNoShop() {
        AppDriver.signIn("01700000003", "noshop789", false);

        // The result of signIn is not used here; the next started activity is checked instead.
        assertTrue(AppDriver.next() instanceof NoShopActivity);
        assertNull(CredentialManager.getShop());
    }

    @Test
    public void emptyPhoneOrPasswordIsRequired() {
        LoginActivity login = Screens.openLogin();

        // The phone is only spaces, and the test expects that to count as empty.
        submit(login, "  ", "merchant123");
        assertEquals("Required", Screens.error(login, R.id.etPhoneNumber));

        submit(login, "01700000001", "");
        assertEquals("Required", Screens.error(login, R.id.etPassword));
        // After both refusals, no activity may have been started within 1000 ms.
        assertTrue(Screens.nothingStarted(1000));
    }

    @Test
    public void wrongPasswordOrNoServerShowsMessageAndStaysSignedOut() {
        LoginActivity login = Screens.openLogin();

        submit(login, "01700000001", "wrong");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(login).contains("Incorrect phone number or password")));
        // A refused sign-in leaves the token as an empty string, not null.
        assertEquals("", CredentialManager.getToken());

        // The test relies on the app reading api.host for its next request. Port 1 on loopback
        // normally has no listener, so the call fails and the generic message appears.
        System.setProperty("api.host", "http://127.0.0.1:1");
        submit(login, "01700000001", "merchant123");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(login).contains("Something went wrong")));
        assertTrue(Screens.nothingStarted(500));
    }

    @Test
    public void eyeIconShowsAndHidesPassword() {
        LoginActivity login = Screens.openLogin();
        EditText password = login.findViewById(R.id.etPassword);

        Screens.tap(login, R.id.ivShowPassword);
        // The first tap leaves plain text; the second puts back the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        Screens.tap(login, R.id.ivShowPassword);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
