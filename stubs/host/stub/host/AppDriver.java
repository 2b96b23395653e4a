package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.ui.splash.SplashActivity;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app in Robolectric: starts the API stand-in and points the app at it,
 * runs the main looper (and its clock) while the app's calls come back, follows the activities the app
 * starts, and reads the texts a user sees on a screen.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("api.host", "http://127.0.0.1:" + server.port());
        return server;
    }

    /**
     * Starts the app at its launcher, as a user does, and signs in on the login screen; returns the screen
     * the app opens after signing in. With print set, each screen reached is printed with its texts.
     */
    public static Activity signIn(String phone, String password, boolean print) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (print)
            print(splash);
        Activity login = next();
        if (print)
            print(login);
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnSubmit).performClick();
        Activity main = next();
        settle(1000);
        if (print)
            print(main);
        return main;
    }

    /** Runs the main looper, moving its clock on, until the condition holds or twenty seconds pass. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean())
                return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the app's pending calls come back for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the next activity the app starts, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent[] started = new Intent[1];
        if (!await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null))
            throw new AssertionError("no activity was started");
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pulls the list down as a user does. Robolectric draws no frames, so the spinner's animation, at whose end the
     * layout calls its listener, never ends: the listener is then called as that end would.
     */
    public static void pullToRefresh(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 900; y += 20)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        if (!swipe.isRefreshing())
            throw new AssertionError("the pull did not start a refresh");
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown on the activity and on the dialog in front of it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println("   " + String.join(" | ", visibleTexts(activity)));
    }
}
