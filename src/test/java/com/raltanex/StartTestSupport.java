package com.raltanex;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvilin.android.phoneapp.KeyValueCache;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Shared steps of the start tests: the launcher start, the server's log-in, the saved log-in. */
public final class StartTestSupport {
    private StartTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's MAIN/LAUNCHER intent of the app. */
    public static Intent launcherIntent() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        return intent;
    }

    /** Starts the launcher activity as the system does, with storage permission granted or not. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch(boolean grantStorage) throws Exception {
        if (grantStorage) {
            shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Intent intent = launcherIntent();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, intent).setup();
    }

    /** The web-shell log-in as the server's log-in page posts it; the answer carries loginData and userInfo. */
    public static JSONObject serverLogin(String phone, String password) throws Exception {
        String body = "loginName=" + URLEncoder.encode(phone, "UTF-8") + "&loginPwdPlain=" + URLEncoder.encode(password, "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(BaseConstans.getSetting("server.url") + "for360/loginApi/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        JSONObject answer = new JSONObject(buf.toString("UTF-8"));
        if (!"1".equals(answer.optString("result"))) {
            throw new AssertionError("log-in refused: " + answer);
        }
        return answer;
    }

    /** What the server's log-in page (h5/login.html) hands the bridge's IMLogin after a log-in, with the callback to answer. */
    public static String imLoginParameters(JSONObject login, String callback) throws Exception {
        JSONObject info = login.getJSONObject("loginInfo");
        return "phone=" + info.getString("phone") + "&password=" + login.getString("loginData").split(",")[2]
                + "&img=" + info.getString("picFileCompress") + "&nickname=" + info.getString("nickNameCn")
                + "&loginData=" + login.getString("loginData") + "&shortLoginInfo=" + login.getJSONObject("userInfo")
                + "&userInformation=" + login.getString("trainLoginInfo") + "&callback=" + callback;
    }

    /** The saved log-in the log-in page leaves (bridge IMLogin) plus the accepted privacy terms. */
    public static void saveLogin(JSONObject login) throws Exception {
        Context c = app();
        SharedPreferencesUtil.setString(c, "loginData", login.getString("loginData"));
        SharedPreferencesUtil.setString(c, "shortLoginInfo", login.getJSONObject("userInfo").toString());
        KeyValueCache.saveTrainingToken(new JSONObject(login.getString("trainLoginInfo")).optString("token"));
        acceptPrivacy();
    }

    public static void acceptPrivacy() {
        SharedPreferencesUtil.setString(app(), "privacy", "1");
    }
}
