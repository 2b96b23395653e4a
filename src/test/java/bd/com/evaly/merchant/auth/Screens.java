package bd.com.evaly.merchant.auth;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.host.AppDriver;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the sign-in tests do as a user: start the app up to its login screen, type, tap. */
final class Screens {

    private Screens() {
    }

    static LoginActivity openLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppDriver.next();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String error(Activity activity, int id) {
        return String.valueOf(((EditText) activity.findViewById(id)).getError());
    }

    /** How many images the app has fetched; on the captcha screens, each is a captcha the app took in. */
    static int images(StubServer server) {
        return (int) server.requests.stream().filter(r -> r.startsWith("GET /media/images/")).count();
    }

    /**
     * Waits until the app has taken in a captcha after the given number of image fetches and shows its picture
     * (the app keeps the captcha's id before it asks for the picture; the view is cleared while it loads).
     */
    static boolean newCaptcha(Activity activity, StubServer server, int images) {
        ImageView image = activity.findViewById(R.id.captchaImage);
        return AppDriver.await(() -> images(server) > images && image.getDrawable() != null);
    }

    /** True when the app started no activity in the given time. */
    static boolean nothingStarted(long millis) {
        AppDriver.settle(millis);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }
}
