package cn.calmeria.foreign.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server stand-in once, on this machine at the port of the server.url setting that the app
 * reads too. Also waits for work that runs on other threads.
 */
public final class TestServer {
    private static boolean started;

    private TestServer() {
    }

    /** Starts the server if this class loader has not (another test sandbox may have started it). */
    public static synchronized void start() {
        if (!started) {
            try {
                StubServer.start();
            } catch (BindException e) {
                // already serving in this JVM
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            started = true;
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the steps with the app's network calls held back, then lets them go and waits until
     * they are answered. Returns what RxJava reported as uncaught meanwhile (on a phone, a crash).
     */
    public static List<Throwable> answerAfter(Runnable steps, BooleanSupplier answered) {
        List<Throwable> errors = new ArrayList<>();
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setErrorHandler(errors::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        try {
            steps.run();
            network.triggerActions();
            waitUntil(answered);
        } finally {
            RxJavaPlugins.reset();
        }
        return errors;
    }
}
