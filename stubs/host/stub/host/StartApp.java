package stub.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            AppDriver.signIn(System.getProperty("phone", "01700000001"), System.getProperty("password", "merchant123"), true);
        } finally {
            server.stop();
        }
    }
}
