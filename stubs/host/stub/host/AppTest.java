package stub.host;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import stub.server.StubServer;

/**
 * A test of the app against its API stand-in: each test gets a fresh server, which the app is pointed at and which stops after it.
 * The libraries' singletons outlive a test in this JVM, so each test's end also drops what the test left in them, and the next
 * starts as a freshly launched app does.
 */
public abstract class AppTest {

    protected final StubServer server = AppDriver.startServer();

    @After
    public void stopServer() {
        server.stop();
        // A snackbar still showing would stay current, its timeout dropped with the looper, and hold back every later one.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        // The screens a test leaves behind stay subscribed.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Each start of the app adds a log adapter.
        Logger.clearLogAdapters();
        // Glide keeps the first test's application and what it loaded.
        Glide.tearDown();
        // ButterKnife ignores clicks until a re-enable it posts to the main looper has run, and that post is dropped with the looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
