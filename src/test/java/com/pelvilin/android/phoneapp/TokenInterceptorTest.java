/*
 * Runs TokenInterceptor against a real loopback socket that answers one request with a chosen
 * status and body, so the interceptor sees a response as OkHttp parses it from the wire. A fresh
 * Receiver is registered on the default EventBus for each test and unregistered after it. Each
 * test makes one call and then checks both the returned body text and the events collected. A 200
 * answer and a 502 with HTML are each expected to post nothing.
 */
package com.pelvilin.android.phoneapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvanex.baselib.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An unknown or expired token (HTTP 403 with code 0) posts the log-out event 1002 with the server's
 * message; the body still reaches the caller. Other answers post nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {
    public static class Receiver {
        final List<Event> events = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }
    }

    private final Receiver receiver = new Receiver();

    @Before
    public void setUp() {
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
    }

    /** Serves one request on a local socket with the given status and JSON body, through a real call. */
    private String call(int status, String json) throws Exception {
        // Port 0 lets the system pick a free port, which getLocalPort later puts into the URL; the
        // socket is bound to loopback only with a backlog of 1 for the single connection. Closing
        // the server at the end of the try also ends a blocked accept, whose exception the thread
        // swallows.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    // The request head ends with an empty line, and a GET carries no body, so
                    // stopping there consumes the whole request before the answer is written; a
                    // null line means the client closed first.
                    while ((line = in.readLine()) != null && !line.isEmpty()) {
                        // request head is read and dropped
                    }
                    byte[] body = json.getBytes(StandardCharsets.UTF_8);
                    OutputStream out = socket.getOutputStream();
                    // Content-Length counts UTF-8 bytes, not characters, so multi-byte text is
                    // framed correctly; Connection: close stops OkHttp from reusing a socket that
                    // serves only this request.
                    out.write(("HTTP/1.1 " + status + " X\r\nContent-Type: application/json; charset=utf-8\r\n"
                            + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    out.write(body);
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            serve.start();
            // Only TokenInterceptor is added, so the response it inspects is the one written by
            // the thread above.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/training/api/index/index").build();
            try (Response response = client.newCall(request).execute()) {
                String body = response.body().string();
                // Joining after the body is read lets the serving thread finish writing and close
                // its socket before the server socket is closed; the cap of 5000 ms keeps a stuck
                // thread from hanging the test.
                serve.join(5000);
                return body;
            }
        }
    }

    @Test
    public void forbiddenWithCodeZeroPostsLogoutEvent() throws Exception {
        String json = "{\"code\":0,\"message\":\"token expired\",\"data\":null}";

        String body = call(403, json);

        assertEquals(json, body);
        assertEquals(1, receiver.events.size());
        assertEquals(1002, receiver.events.get(0).getCode());
        assertEquals("token expired", receiver.events.get(0).getData());
    }

    @Test
    public void normalAnswerPostsNothing() throws Exception {
        call(200, "{\"code\":0,\"message\":\"ok\",\"data\":null}");

        assertTrue(receiver.events.isEmpty());
    }

    @Test
    public void bodyThatIsNotJsonReachesTheCaller() throws Exception {
        // A non-JSON 502 body must come back unchanged, with execute not throwing and no event
        // posted.
        assertEquals("<html>Bad gateway</html>", call(502, "<html>Bad gateway</html>"));
        assertTrue(receiver.events.isEmpty());
    }
}
