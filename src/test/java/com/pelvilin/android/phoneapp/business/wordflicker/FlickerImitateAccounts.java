package com.pelvilin.android.phoneapp.business.wordflicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.Md5Utils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Accounts for the word-flash and whole-imitation tests: registers a fresh phone through the server's
 * API (slider captcha, SMS code, register), logs in with the salted MD5 password as the login screen
 * does, saves the token the way the app does (KeyValueCache) and picks course 1.
 */
public final class FlickerImitateAccounts {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private FlickerImitateAccounts() {
    }

    /** A fresh account with course 1 chosen (section 1 open); its token is stored as the app does. */
    public static String freshWithCourse() throws IOException {
        String phone = String.format("1760%07d", SEQ.incrementAndGet() % 10000000);
        JsonObject captcha = call("pub/auth/getImageCoordinate?phone=" + phone, null, null).getAsJsonObject();
        call("pub/auth/send-sms-code?phone=" + phone + "&imageKey=" + str(captcha, "imageKey")
                + "&marginTop=" + enc(str(captcha, "marginTop")) + "&marginLeft=" + enc(str(captcha, "marginLeft"))
                + "&type=1", null, null);
        String password = Md5Utils.encryptByMD5("test1234", BaseConstans.getSetting("password.salt"));
        call("pub/auth/register?phone=" + phone + "&code=" + StubServer.lastSmsCode(phone) + "&password=" + enc(password), null, null);
        JsonObject login = call("pub/auth/login?phone=" + phone + "&password=" + enc(password), null, null).getAsJsonObject();
        String token = str(login, "token");
        KeyValueCache.saveTrainingToken(token);
        KeyValueCache.saveMemberkeyFromLogin(str(login, "accountKey"));
        api("api/index/chooseCourse?learnGoal=1&englishBasic=1", null);
        return token;
    }

    /** A training API call with the stored token; returns the envelope's data, fails on any other code. */
    public static JsonElement api(String pathAndQuery, String jsonBody) throws IOException {
        return call(pathAndQuery, KeyValueCache.getToken(), jsonBody);
    }

    private static JsonElement call(String pathAndQuery, String token, String jsonBody) throws IOException {
        RequestBody body = RequestBody.create(MediaType.parse(jsonBody == null ? "text/plain" : "application/json"),
                jsonBody == null ? "" : jsonBody);
        Request.Builder request = new Request.Builder().url(UrlManger.getTrainingApi() + pathAndQuery).post(body);
        if (token != null) {
            request.header("X-Auth-Token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) {
                throw new IOException(pathAndQuery + ": " + envelope);
            }
            return envelope.get("data");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
