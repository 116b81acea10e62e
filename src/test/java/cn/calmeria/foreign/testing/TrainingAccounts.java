package cn.calmeria.foreign.testing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.Md5Utils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Test accounts for the training tests: registers a fresh phone through the server's API (slider
 * captcha, SMS code, register, as the register screens do), logs in as the login screen does and saves
 * the token the way the app does (KeyValueCache).
 */
public final class TrainingAccounts {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TrainingAccounts() {
    }

    /** A phone number no other test uses. */
    public static String freshPhone() {
        return String.format("1770%07d", SEQ.incrementAndGet() % 10000000);
    }

    /** Registers and logs in a fresh account, stores its token as the app does and returns it. */
    public static String registerAndLogin(String phone) throws IOException {
        JsonObject captcha = call("pub/auth/getImageCoordinate?phone=" + phone, null, null).getAsJsonObject();
        call("pub/auth/send-sms-code?phone=" + phone + "&imageKey=" + str(captcha, "imageKey")
                + "&marginTop=" + enc(str(captcha, "marginTop")) + "&marginLeft=" + enc(str(captcha, "marginLeft"))
                + "&type=1", null, null);
        String password = Md5Utils.encryptByMD5("test1234", BaseConstans.getSetting("password.salt"));
        call("pub/auth/register?phone=" + phone + "&code=" + StubServer.lastSmsCode(phone) + "&password=" + enc(password), null, null);
        return login(phone, "test1234");
    }

    /** Logs an existing account in as the login screen does (salted MD5 password) and stores its token. */
    public static String login(String phone, String plainPassword) throws IOException {
        String password = Md5Utils.encryptByMD5(plainPassword, BaseConstans.getSetting("password.salt"));
        JsonObject login = call("pub/auth/login?phone=" + phone + "&password=" + enc(password), null, null).getAsJsonObject();
        String token = str(login, "token");
        KeyValueCache.saveTrainingToken(token);
        KeyValueCache.saveMemberkeyFromLogin(str(login, "accountKey"));
        return token;
    }

    /** A fresh account that has chosen course 1 (learn goal 1, level 1); its token is stored. */
    public static String freshWithCourse() throws IOException {
        String token = registerAndLogin(freshPhone());
        api("api/index/chooseCourse?learnGoal=1&englishBasic=1", null);
        return token;
    }

    /** A word-flash challenge of section 1 with three wrong answers, as the challenge screen submits it. */
    public static void commitWordChallenge() throws IOException {
        api("api/wordFlash/commitChallenge", "{\"sectionId\":1,\"duration\":20,\"resultList\":["
                + "{\"wordId\":1,\"isRight\":false},{\"wordId\":2,\"isRight\":false},{\"wordId\":3,\"isRight\":false}]}");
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
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
