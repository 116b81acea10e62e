package com.raltanex.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.raltanex.App;
import com.raltanex.StartTestSupport;

import org.json.JSONObject;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.calmeria.foreign.testing.TestServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Set-up shared by the web-shell screen tests: the server stand-in, the app started as the launcher
 * leaves it, a logged-in member saved as the login page's bridge call saves it, audio that plays for
 * a short while, and a clock that runs until a condition holds.
 */
public final class WebShellScreens {
    public static final String PHONE = "13800000002";
    /** The seeded member with the course, letter and VIP services. */
    public static final String PASSWORD = "vip12345";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private WebShellScreens() {
    }

    /** Server up, app state as after GuideActivity, every sound lasting 300 ms. */
    public static void prepare() {
        TestServer.start();
        App.APP_STATUS = App.APP_STATUS_NORMAL;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 20));
    }

    /**
     * Logs the seeded member in on the web-shell API and keeps what the login page hands the app
     * (StartTestSupport.saveLogin) plus the service level the home page caches.
     */
    public static JsonObject login() throws Exception {
        JSONObject answer = StartTestSupport.serverLogin(PHONE, PASSWORD);
        StartTestSupport.saveLogin(answer);
        String token = answer.getString("loginToken");
        JsonObject level = post(UrlManger.getFor360Api() + "myClassApi/getStuServiceLevel",
                new FormBody.Builder().add("serviceCode", "SSP0011").add("loginToken", token).build());
        JsonObject levels = JsonParser.parseString(level.get("stuServiceLevelList").getAsString()).getAsJsonObject();
        KeyValueCache.saveStuLevelInfo(levels.getAsJsonArray("stuServiceLevelDtoList").get(0).toString());
        return JsonParser.parseString(answer.toString()).getAsJsonObject();
    }

    public static JsonObject post(String url, FormBody body) throws IOException {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Lets the app's clock run (and network answers arrive) until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
