/*
 * Shared helpers for Robolectric tests that talk to a local StandInServer. start launches one
 * server per JVM on a free port and points the gamebox.server system property at it.
 * pointAtClosedPort aims the property at a port with nothing listening, and await polls a
 * condition while draining the main looper.
 */
package com.evvalin.gamebox;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvalin.gamebox.server.StandInServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    /**
     * Synchronized and guarded by the null check so that every test reuses one server. The
     * property is set again on each call because a test may have redirected it in the meantime.
     */
    public static synchronized StandInServer start() {
        if (server == null) {
            // Binding port 0 lets the system choose a free port, which is read and then released
            // for the server to bind.
            try (ServerSocket socket = new ServerSocket(0)) {
                int port = socket.getLocalPort();
                socket.close();
                // The sample.data system property can override the JSON data file; the relative
                // default path resolves against the working directory.
                server = StandInServer.start(port, System.getProperty("sample.data", "stubs/server/sample-data.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("gamebox.server", "http://localhost:" + server.port() + "/");
        return server;
    }

    public static void pointAtClosedPort() throws IOException {
        int port;
        // The socket is closed when the try block ends, leaving a port with no listener, so
        // requests sent there fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("gamebox.server", "http://localhost:" + port + "/");
    }

    public static void await(BooleanSupplier condition) {
        // Deadline of 10 seconds from now, measured in wall-clock milliseconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs tasks queued on the paused main looper, such as callbacks posted back by
            // network threads, before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop and the test.
                fail("condition not met within 10 s");
            }
            try {
                // A short sleep gives background threads time to progress between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
