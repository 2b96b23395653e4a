package bd.com.evaly.merchant.auth;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.auth.login.LoginActivity;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.host.AppDriver;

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

    /** Waits until the captcha image shows a newly loaded picture. */
    static boolean newCaptcha(Activity activity, Drawable before) {
        ImageView image = activity.findViewById(R.id.captchaImage);
        return AppDriver.await(() -> image.getDrawable() != null && image.getDrawable() != before);
    }

    static Drawable captchaImage(Activity activity) {
        return ((ImageView) activity.findViewById(R.id.captchaImage)).getDrawable();
    }

    /** True when the app started no activity in the given time. */
    static boolean nothingStarted(long millis) {
        AppDriver.settle(millis);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }
}
