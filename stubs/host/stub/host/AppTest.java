package stub.host;

import org.junit.After;

import stub.server.StubServer;

/** A test of the app against its API stand-in: each test gets a fresh server, which the app is pointed at and which stops after it. */
public abstract class AppTest {

    protected final StubServer server = AppDriver.startServer();

    @After
    public void stopServer() {
        server.stop();
    }
}
