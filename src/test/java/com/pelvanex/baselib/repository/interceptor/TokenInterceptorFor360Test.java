/*
 * Checks TokenInterceptorFor360 inside an OkHttp chain whose last interceptor builds the answer
 * itself, so no request leaves the test. Each test gets a fresh Receiver on the default EventBus,
 * registered in setUp and unregistered in tearDown. Then call runs one synchronous request and
 * returns the body text, and the test checks what the Receiver collected.
 */
package com.pelvanex.baselib.repository.interceptor;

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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An expired-token answer (HTTP 403) posts the log-out event 1002 with the server's msg; other
 * answers post nothing, and the body still reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorFor360Test {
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
        // Unregistering keeps the process-wide default bus from holding this test's receiver, so a
        // later test's events never land in an old list.
        EventBus.getDefault().unregister(receiver);
    }

    private String call(int code, String json) throws Exception {
        // Application interceptors run in the order added, so TokenInterceptorFor360 sees the
        // response built by the second one; that one never calls proceed, so the URL's host is
        // never contacted and the status and JSON are exactly the ones passed in.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptorFor360())
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("answer")
                        .body(ResponseBody.create(MediaType.parse("application/json"), json))
                        .build())
                .build();
        // The body is read before try-with-resources closes the response, and the test compares it
        // with the JSON sent, so the interceptor must leave it readable.
        try (Response response = client.newCall(new Request.Builder().url("http://127.0.0.1/for360/x").build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void expiredTokenPostsLogoutEventWithMessage() throws Exception {
        String body = call(403, "{\"result\":\"0\",\"msg\":\"login expired\"}");

        assertEquals("{\"result\":\"0\",\"msg\":\"login expired\"}", body);
        // Nothing waits between the call and these checks, so the event must be delivered before
        // execute returns.
        assertEquals(1, receiver.events.size());
        assertEquals(1002, receiver.events.get(0).getCode());
        assertEquals("login expired", receiver.events.get(0).getData());
    }

    @Test
    public void normalAnswerPostsNothing() throws Exception {
        // A 200 answer that still carries result and msg must post nothing.
        call(200, "{\"result\":\"0\",\"msg\":\"wrong password\"}");

        assertTrue(receiver.events.isEmpty());
    }
}
