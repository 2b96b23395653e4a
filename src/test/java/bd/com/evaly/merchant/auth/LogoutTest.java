/*
 * Each test signs in as the merchant with a shop, opens settings from the dashboard, and taps
 * logout. On success the stored token and password must be emptied, login must open, settings must
 * finish, and the test server must reject the old token. In the failure test the app is pointed at
 * an unreachable host, and the session must survive both in the app and on the server.
 */
package bd.com.evaly.merchant.auth;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.manager.CredentialManager;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTest {

    private Activity settings;

    @Before
    public void setUp() {
        Activity main = AppDriver.signIn("01700000001", "merchant123", false);
        Screens.tap(main, R.id.layoutSettings);
        settings = AppDriver.next();
    }

    /** The code the server answers a call made with this token. */
    private int shopsCallWith(String token) throws Exception {
        // This calls the test server directly rather than through the app, so the answer shows the
        // server's own view of the token. server comes from AppTest.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/core/custom/self/shops/").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        // getResponseCode returns a 401 as a number instead of throwing, unlike reading the body.
        return c.getResponseCode();
    }

    @Test
    public void logoutEndsSessionOnServerClearsPreferencesAndOpensLogin() throws Exception {
        // The token is captured before logout, because logout empties it.
        String token = CredentialManager.getToken();
        Screens.tap(settings, R.id.llLogout);

        assertTrue(AppDriver.next() instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        assertEquals("", CredentialManager.getToken());
        assertEquals("", CredentialManager.getPassword());
        // A 401 shows the server ended the session, not just that the app forgot the token.
        assertEquals(401, shopsCallWith(token));
    }

    @Test
    public void failedLogoutCallKeepsUserSignedIn() throws Exception {
        String token = CredentialManager.getToken();
        // Only the app's host changes; shopsCallWith still uses the test server's real port.
        System.setProperty("api.host", "http://127.0.0.1:1");
        Screens.tap(settings, R.id.llLogout);

        assertTrue(AppDriver.await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screens.nothingStarted(1000));
        assertEquals(token, CredentialManager.getToken());
        // A 200 confirms the session is still valid on the server after the failed call.
        assertEquals(200, shopsCallWith(token));
    }
}
