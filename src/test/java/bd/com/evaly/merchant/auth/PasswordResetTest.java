/*
 * Walks the forgot-password flow: login, then the forgot-password screen with a captcha, then an
 * OTP request, then a password screen with five one-digit PIN fields. The tests read the current
 * captcha code and the issued OTP straight from the test server's state, so they can enter right
 * or deliberately wrong values. Every test starts from setUp, which waits until the first captcha
 * image is shown.
 */
package bd.com.evaly.merchant.auth;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.auth.forgotPassword.ForgotPasswordActivity;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.auth.password.PasswordActivity;
import bd.com.evaly.merchant.ui.main.home.MainActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends AppTest {

    private static final String PHONE = "01700000001";
    /**
     * One field per digit of a five-digit OTP; setPassword types digit i into PINS[i].
     */
    private static final int[] PINS = {R.id.pin1Et, R.id.pin2Et, R.id.pin3Et, R.id.pin4Et, R.id.pin5Et};

    private LoginActivity login;
    private ForgotPasswordActivity forgot;

    @Before
    public void setUp() {
        login = Screens.openLogin();
        Screens.tap(login, R.id.forgetpassword);
        forgot = AppDriver.next();
        // Zero image fetches are passed in, so any fetch plus a shown picture means the first
        // captcha arrived.
        assertTrue(Screens.newCaptcha(forgot, server, 0));
    }

    /** Reloads the captcha and reads the code its image shows; the server keeps only this new one. */
    private String reloadCaptcha() {
        // Clearing before the reload leaves the new captcha as the server's only entry, so the
        // single value read below is its code.
        server.captchas.clear();
        // The count is taken before the tap so that newCaptcha waits for a fetch beyond it.
        int images = Screens.images(server);
        Screens.tap(forgot, R.id.reloadCaptcha);
        assertTrue(Screens.newCaptcha(forgot, server, images));
        assertEquals(1, server.captchas.size());
        return server.captchas.values().iterator().next();
    }

    private void request(String phone, String captcha) {
        Screens.type(forgot, R.id.etPhoneNumber, phone);
        Screens.type(forgot, R.id.captchaInput, captcha);
        Screens.tap(forgot, R.id.btnResetPassword);
    }

    private boolean shows(Activity activity, String text) {
        return AppDriver.await(() -> AppDriver.visibleTexts(activity).contains(text));
    }

    private PasswordActivity requestOtp() {
        request(PHONE, reloadCaptcha());
        return AppDriver.next();
    }

    private void setPassword(PasswordActivity screen, String otp, String password, String confirmation) {
        for (int i = 0; i < PINS.length; i++)
            Screens.type(screen, PINS[i], otp.substring(i, i + 1));
        Screens.type(screen, R.id.etPassword, password);
        Screens.type(screen, R.id.etConfirmPassword, confirmation);
        Screens.tap(screen, R.id.btnResetPassword);
    }

    @Test
    public void emptyPhoneOrCaptchaIsRequired() {
        request(" ", "12345");
        assertEquals("Required", Screens.error(forgot, R.id.etPhoneNumber));
        request(PHONE, " ");
        assertEquals("Required", Screens.error(forgot, R.id.captchaInput));
        assertTrue(Screens.nothingStarted(500));
    }

    @Test
    public void refusedRequestsShowTheirMessageAndLoadNewCaptcha() {
        // The third case expects the IP limit message, which the test ties to otpLimit being 0.
        // The first two cases are refused before that, for a wrong captcha and for an unregistered
        // phone.
        server.otpLimit = 0;
        String[][] cases = {
                {PHONE, "wrong", "Invalid captcha"},
                {"01799999999", null, "This Phone number is not registered yet"},
                {PHONE, null, "OTP limit reached for this IP. Please try again after 24 hours."}};
        for (String[] c : cases) {
            // A null column means the real code of a freshly loaded captcha is used; "wrong"
            // exercises the captcha check.
            String captcha = c[1] != null ? c[1] : reloadCaptcha();
            int images = Screens.images(server);
            request(c[0], captcha);
            assertTrue(c[2], shows(forgot, c[2]));
            // After each refusal the screen must fetch a new captcha, and the server must hold
            // exactly one.
            assertTrue(Screens.newCaptcha(forgot, server, images));
            assertEquals(1, server.captchas.size());
        }
    }

    @Test
    public void otpAndNewPasswordLetTheUserSignInWithIt() {
        PasswordActivity screen = requestOtp();
        // The password screen is started with phone and request_id extras, and the id must be one
        // the server issued.
        assertEquals(PHONE, screen.getIntent().getStringExtra("phone"));
        assertTrue(server.otpRequests.containsKey(screen.getIntent().getStringExtra("request_id")));

        setPassword(screen, server.lastOtp(PHONE), "newpass1", "newpass1");
        // This is awaited because the reset finishes asynchronously before the screen closes.
        assertTrue(AppDriver.await(screen::isFinishing));
        assertEquals("Password set successfully, please sign in", ShadowToast.getTextOfLatestToast());

        // login is still the activity from setUp, left under the screens that have finished.
        Screens.type(login, R.id.etPhoneNumber, PHONE);
        Screens.type(login, R.id.etPassword, "newpass1");
        Screens.tap(login, R.id.btnSubmit);
        assertTrue(AppDriver.next() instanceof MainActivity);
    }

    @Test
    public void newPasswordNeedsMatchingConfirmationAndTheIssuedOtp() {
        PasswordActivity screen = requestOtp();
        String otp = server.lastOtp(PHONE);

        setPassword(screen, otp, "newpass1", "newpass2");
        // The warning is read right after the tap with no await, so the mismatch is expected to be
        // caught on the screen before any call.
        TextView warning = screen.findViewById(R.id.tvPasswordWarning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("Password doesn't match", warning.getText().toString());

        // Picks an OTP certain to differ from the issued one: 11111 if the real code is 00000,
        // otherwise 00000.
        setPassword(screen, otp.equals("00000") ? "11111" : "00000", "newpass1", "newpass1");
        assertTrue(shows(screen, "Invalid OTP"));
        // The first user's stored password is still the original, so the refused reset changed
        // nothing on the server.
        assertEquals("merchant123", server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
    }
}
