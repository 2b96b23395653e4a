/*
 * Covers signing up a new merchant from the login screen. The full path fills in names, phone and
 * captcha, sets a password using the OTP, and signs in, ending on the no-shop screen. Other tests
 * check that empty fields are refused in form order, that server refusals show their message with
 * a fresh captcha, and that the sign-in link returns to login.
 */
package bd.com.evaly.merchant.auth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.auth.password.PasswordActivity;
import bd.com.evaly.merchant.ui.auth.signup.SignUpActivity;
import bd.com.evaly.merchant.ui.main.shop.noShop.NoShopActivity;
import stub.host.AppDriver;
import stub.host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends AppTest {

    /**
     * This phone is not one of the existing accounts, so sign-up can succeed; 01700000001 is used
     * below as one that already exists.
     */
    private static final String PHONE = "01711111111";

    private LoginActivity login;
    private SignUpActivity signUp;

    @Before
    public void setUp() {
        login = Screens.openLogin();
        Screens.tap(login, R.id.tvSignUp);
        signUp = AppDriver.next();
        // No test types into the form until the first captcha image is shown.
        assertTrue(Screens.newCaptcha(signUp, server, 0));
    }

    private void fill(String first, String last, String phone, String captcha) {
        Screens.type(signUp, R.id.etFirstName, first);
        Screens.type(signUp, R.id.etLastName, last);
        Screens.type(signUp, R.id.etPhoneNumber, phone);
        Screens.type(signUp, R.id.captchaInput, captcha);
        Screens.tap(signUp, R.id.btnSignUp);
    }

    /** The code the captcha image shows (the server keeps one captcha a screen load). */
    private String captcha() {
        // Exactly one captcha is expected, so the lone stored value is the code the current image
        // shows.
        assertEquals(1, server.captchas.size());
        return server.captchas.values().iterator().next();
    }

    @Test
    public void signUpThenSetPasswordThenSignIn() {
        fill("Sumi", "Khan", PHONE, captcha());
        PasswordActivity password = AppDriver.next();
        assertEquals(PHONE, password.getIntent().getStringExtra("phone"));
        // The sign-up screen finishes as the password screen opens.
        assertTrue(signUp.isFinishing());

        String otp = server.lastOtp(PHONE);
        int[] pins = {R.id.pin1Et, R.id.pin2Et, R.id.pin3Et, R.id.pin4Et, R.id.pin5Et};
        // Each PIN field gets one digit of the OTP, in order.
        for (int i = 0; i < pins.length; i++)
            Screens.type(password, pins[i], otp.substring(i, i + 1));
        Screens.type(password, R.id.etPassword, "sumi1234");
        Screens.type(password, R.id.etConfirmPassword, "sumi1234");
        Screens.tap(password, R.id.btnResetPassword);
        assertTrue(AppDriver.await(password::isFinishing));

        Screens.type(login, R.id.etPhoneNumber, PHONE);
        Screens.type(login, R.id.etPassword, "sumi1234");
        Screens.tap(login, R.id.btnSubmit);
        // The first activity started after sign-in is skipped; the test expects the second one to
        // be the no-shop screen.
        AppDriver.next();
        assertTrue(AppDriver.next() instanceof NoShopActivity);
    }

    @Test
    public void emptyFieldsAreRequiredInOrder() {
        // Each call fills the fields checked before and blanks the next one, so each error proves
        // the check reached that field. A last name of only spaces counts as empty.
        fill("", "Khan", PHONE, "1");
        assertEquals("Required", Screens.error(signUp, R.id.etFirstName));
        fill("Sumi", " ", PHONE, "1");
        assertEquals("Required", Screens.error(signUp, R.id.etLastName));
        fill("Sumi", "Khan", "", "1");
        assertEquals("Required", Screens.error(signUp, R.id.etPhoneNumber));
        fill("Sumi", "Khan", PHONE, "");
        assertEquals("Required", Screens.error(signUp, R.id.captchaInput));
        assertTrue(Screens.nothingStarted(500));
    }

    @Test
    public void refusedSignUpShowsServerMessageAndLoadsNewCaptcha() {
        // The image count is taken before the refused attempt so that newCaptcha waits for the
        // replacement.
        int images = Screens.images(server);
        fill("Sumi", "Khan", PHONE, "wrong");
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(signUp).contains("Invalid captcha")));
        assertTrue(Screens.newCaptcha(signUp, server, images));

        // captcha() works again because the reload left the server holding only the new captcha.
        // The phone belongs to an existing account, so this attempt is refused too.
        fill("Rahim", "Uddin", "01700000001", captcha());
        assertTrue(AppDriver.await(() -> AppDriver.visibleTexts(signUp).contains("An account with this phone number already exists")));
        // Neither refusal may start an activity within 500 ms.
        assertTrue(Screens.nothingStarted(500));
    }

    @Test
    public void signInLinkReturnsToLogin() {
        Screens.tap(signUp, R.id.tvSignIn);
        // Tapping the sign-in link only finishes sign-up, which leaves the login screen beneath
        // it.
        assertTrue(signUp.isFinishing());
    }
}
