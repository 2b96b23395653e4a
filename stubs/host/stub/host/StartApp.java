package stub.host;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.server.StubServer;

/**
 * The start command (README): starts the API stand-in, launches the app's launcher activity in Robolectric,
 * signs in on the login screen with a merchant of the seed data, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        StubServer server = AppDriver.startServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppDriver.print(splash);
            Activity login = AppDriver.next();
            AppDriver.print(login);
            ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(System.getProperty("phone", "01700000001"));
            ((EditText) login.findViewById(R.id.etPassword)).setText(System.getProperty("password", "merchant123"));
            login.findViewById(R.id.btnSubmit).performClick();
            Activity main = AppDriver.next();
            AppDriver.settle(1500);
            AppDriver.print(main);
        } finally {
            server.stop();
        }
    }
}
