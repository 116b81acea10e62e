/*
 * Plays a web page's part against MyWebViewActivity. Each test opens a page from the local test
 * server, takes the FMJsBridge object the activity registered, and calls goOCFunction with a
 * function name, an optional callback and query-like parameters. Results show up as the next
 * started screen, as stored preferences and login state, or as the javascript: URL the activity
 * loads to call the page's callback, which awaitAnswer polls for. The tests cover login, data
 * storage, service upgrade and logout, the native screens a page can open, audio recording and
 * upload, the two payment calls, and sharing.
 */
package com.raltanex.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.StartTestSupport;
import com.raltanex.jsbirdge.JSInterface;

import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A web page's part played through the bridge object FMJsBridge that MyWebViewActivity
 * registers (WebView runs no JavaScript here); answers come back as javascript: URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewBridgeTest {
    /**
     * The activity under test, set by open.
     */
    private MyWebViewActivity page;
    /**
     * The bridge taken from the page's WebView; usable only after open.
     */
    private JSInterface bridge;

    @Before
    public void setUp() {
        TestServer.start();
        App.APP_STATUS = App.APP_STATUS_NORMAL;
        // Granted up front so calls for recording, camera, storage or sensors go ahead without a
        // permission prompt.
        shadowOf(StartTestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BODY_SENSORS);
    }

    /** The page as the app opens it (e.g. the log-in page from MainActivity). */
    private void open(String page) {
        Intent in = new Intent(StartTestSupport.app(), MyWebViewActivity.class);
        // The address joins the server.url setting, the h5 folder and the page name: "login.html"
        // gives server.url + "h5/login.html".
        in.putExtra("url", BaseConstans.getSetting("server.url") + "h5/" + page);
        this.page = Robolectric.buildActivity(MyWebViewActivity.class, in).setup().get();
        // Robolectric's WebView shadow keeps the objects added with addJavascriptInterface, so the
        // bridge can be called directly without running JavaScript.
        bridge = (JSInterface) shadowOf(this.page.webview).getJavascriptInterface("FMJsBridge");
        assertNotNull("FMJsBridge registered", bridge);
    }

    private void awaitAnswer(String callback, String value) {
        // JSONObject.quote adds the quotes and escaping, so callback loginDone with value 1
        // expects javascript:loginDone("1").
        String expected = "javascript:" + callback + "(" + JSONObject.quote(value) + ")";
        // The answer may come only after network work, so the last loaded URL is polled until it
        // matches.
        TestServer.waitUntil(() -> expected.equals(shadowOf(page.webview).getLastLoadedUrl()));
    }

    @Test
    public void loginSaveGetUpdateUserInfoAndLogout() throws Exception {
        open("login.html");
        JSONObject r = StartTestSupport.serverLogin("13800000001", "test1234");
        // This form carries its callback inside the parameters built by imLoginParameters; the
        // other calls pass the callback as the second argument.
        bridge.goOCFunction("IMLogin", StartTestSupport.imLoginParameters(r, "loginDone"));
        awaitAnswer("loginDone", "1");
        // The saved token is the loginToken from the server's login answer.
        assertEquals(r.getString("loginToken"), For360AppHelper.getInstance().get360Token());
        // The member is not VIP until updateUserInfo grants the services below.
        assertFalse(For360AppHelper.getInstance().isVip());
        // the password the page hands on is not kept in the preferences
        assertEquals("", SharedPreferencesUtil.getStringValue(page, "pwd", ""));
        // the name the training home shows is this user's
        assertEquals(r.getJSONObject("loginInfo").getString("nickNameCn"), KeyValueCache.get360NickName());

        bridge.goOCFunction("saveData", "Key=lastUnit&Value=U3");
        // The stored value is polled rather than read at once.
        TestServer.waitUntil(() -> "U3".equals(SharedPreferencesUtil.getString(page, "lastUnit", "")));
        bridge.goOCFunction("getData", "gotData", "Key=lastUnit");
        // getData answers through the named callback with the value stored under Key.
        awaitAnswer("gotData", "U3");
        // a value of 0 under another key leaves the stored login as it was
        String login = SharedPreferencesUtil.getString(page, "shortLoginInfo", "");
        // The handler is built on the same page and run directly rather than through the bridge,
        // and its effect is checked right after.
        new MyWebViewJsHandler(page).runFunction("saveData", "Key=lastUnit&Value=0");
        assertEquals(login, SharedPreferencesUtil.getString(page, "shortLoginInfo", ""));

        // The service list is comma-separated; once it is applied, the member counts as VIP and
        // may use home lessons.
        bridge.goOCFunction("updateUserInfo", "serviceAuth=SSP0011_1_2024-01-01,SSP0015_1&levelCode=LV2&levelName=Level 2");
        TestServer.waitUntil(() -> For360AppHelper.getInstance().isVip());
        assertTrue(For360AppHelper.getInstance().hasHomeLessonPermission());

        bridge.goOCFunction("IMExit", "callback=bye");
        // IMExit answers "1" on the callback named in its parameters.
        awaitAnswer("bye", "1");
        assertEquals("", For360AppHelper.getInstance().get360Token());
        // a cleared value is answered as a missing one
        bridge.goOCFunction("getData", "gotLogin", "Key=loginData");
        // A value that no longer exists comes back as a single space, not an empty string.
        awaitAnswer("gotLogin", " ");
    }

    @Test
    public void pageOpensNativeScreens() {
        open("index.html");
        // Each row holds the bridge function, its parameters and the class of the screen it must
        // start; the function name doubles as the assertion message.
        String[][] cases = {
                {"goTodayCourseVC", "sectionId=3", "com.pelvilin.android.phoneapp.business.main.TodayCourseActivity"},
                {"goTodayCourseVC", "sectionId=-1", "com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment"},
                {"goTrainingIndex", "", "com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment"},
                {"goMyWordsPageVC", "", "com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity"},
                {"goMySyntacticPageVC", "", "com.pelvilin.android.phoneapp.business.main.activities.SyntaxBookActivity"},
                {"goMyRecordTVC", "", "com.pelvilin.android.phoneapp.business.main.activities.MyRecordActivity"},
                {"goMyAnalysisTVC", "", "com.pelvilin.android.phoneapp.business.main.activities.DataAnalysisActivity"},
                {"toEvaluating", "quesBankId=QB001&jumpFlg=1", "com.raltanex.activities.ClassTestQuestionActivity"},
                {"afterClassPractice", "openClassId=OC001&lessonId=L001", "com.raltanex.activities.ReviewClassActivity"},
                {"openCalendar", "", "com.raltanex.activities.CalendarActivity"},
                {"callPlayer", "videoAddress=http://127.0.0.1/v.mp4&currentPosition=5&currentStatus=1&callBack=played", "com.raltanex.activities.FullScreenActivity"},
                {"showPhotoBrowser", "currentIndex=0&images=a.png,b.png", "com.raltanex.activities.ShowImageActivity"},
                {"goLiveByBJY", "domain=live-stub&roomId=9001001&sign=s1&userName=Amy&userAvatar=&userNumber=1002&groupId=0&lessonId=L001",
                        "com.ixdaro.livegame.game.LiveGameRoomActivity"},
                {"toHomePage", "refreshFlag=1", "com.raltanex.activities.MainActivity"},
        };
        for (String[] c : cases) {
            bridge.goOCFunction(c[0], c[1]);
            // The screen the call started is read back from the page.
            Intent next = TrainingHomeUi.nextStarted(page);
            assertEquals(c[0], c[2], next.getComponent().getClassName());
            // Only the sectionId=3 row matches this prefix; the -1 row goes to the training screen
            // and gets no section check.
            if (c[1].startsWith("sectionId=3")) {
                assertEquals(3, next.getIntExtra("sectionId", -1));
            } else if (c[0].equals("toEvaluating")) {
                // The page's quesBankId arrives under the extra key quesBankId_key.
                assertEquals("QB001", next.getStringExtra("quesBankId_key"));
            } else if (c[0].equals("afterClassPractice")) {
                assertEquals("OC001", next.getStringExtra("openClassId"));
            } else if (c[0].equals("callPlayer")) {
                assertEquals("http://127.0.0.1/v.mp4", next.getStringExtra("videoAddress"));
            } else if (c[0].equals("toHomePage")) {
                // refreshFlag is passed on as the string extra refresh_flag.
                assertEquals("1", next.getStringExtra("refresh_flag"));
            }
        }
        // Playback opens no screen in this run; the test waits for a toast that names the class id
        // instead.
        bridge.goOCFunction("goPlaybackByBJY", "sessionId=S1&domain=live-stub&classId=9001001&token=t");
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("9001001"));
    }

    @Test
    public void recordedAudioIsUploaded() throws Exception {
        open("index.html");
        // startRecordSound answers "1" through the callback once recording has started.
        bridge.goOCFunction("startRecordSound", "recording", "");
        awaitAnswer("recording", "1");
        // Writes a small AMR-headed file where the recording is kept, so the upload has content to
        // send.
        Files.write(page.mFile_RecordSound.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        Thread.sleep(1100); // a recording shorter than a second is dropped
        bridge.goOCFunction("stopRecordSound", "stopped", "");
        awaitAnswer("stopped", "1");
        // The upload target, the server's files/uploadRecord address, goes in the url parameter.
        bridge.goOCFunction("uploadRecordSound", "uploaded", "url=" + BaseConstans.getSetting("server.url") + "files/uploadRecord");
        // String.valueOf turns a null last URL into "null", so the check cannot throw before the
        // first load.
        TestServer.waitUntil(() -> String.valueOf(shadowOf(page.webview).getLastLoadedUrl()).startsWith("javascript:uploaded("));
        String answer = shadowOf(page.webview).getLastLoadedUrl();
        // The JSON answer sits inside a quoted string in the javascript: URL, so its quotes appear
        // escaped as \".
        assertTrue(answer, answer.contains("records") && answer.contains("\\\"result\\\":\\\"1\\\""));
    }

    @Test
    public void payAnswersUnpaid() throws Exception {
        open("index.html");
        // A minimal order JSON with all of its fields set.
        String order = new JSONObject().put("appid", "wx1").put("partnerid", "p1").put("prepayid", "pp1").put("noncestr", "n")
                .put("timestamp", "1").put("package", "Sign=WXPay").put("sign", "s").toString();
        bridge.goOCFunction("WXPay", "paid", "orderInfo=" + order);
        // WXPay opens the pay entry screen rather than answering at once.
        Intent wx = TrainingHomeUi.nextStarted(page);
        assertEquals("cn.calmeria.foreign.wxapi.WXPayEntryActivity", wx.getComponent().getClassName());
        // Running that screen with the started intent produces the result that reaches the page as
        // "-1", unpaid.
        Robolectric.buildActivity(cn.calmeria.foreign.wxapi.WXPayEntryActivity.class, wx).setup();
        awaitAnswer("paid", "-1");

        // the served Alipay SDK pays nothing here (no Alipay app, no service): the page hears "0"
        bridge.goOCFunction("aliPay", "aliPaid", "orderInfo=app_id=2021000000000001&method=alipay.trade.app.pay&sign=s");
        awaitAnswer("aliPaid", "0");
    }

    /** The share page's button as the server serves it: the share board opens, WeChat shares, the page hears "100". */
    @Test
    public void sharePageSharesToWeChatAndHearsTheResult() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installs a package of that name in the shadow package manager, so a lookup for it from
        // the app finds it installed.
        shadowOf(StartTestSupport.app().getPackageManager()).installPackage(weChat);
        open("shareToFriend.html");
        String html;
        // Reads the same page from the server to get the exact parameters its share button passes.
        try (InputStream in = new URL(BaseConstans.getSetting("server.url") + "h5/shareToFriend.html").openStream()) {
            // Undoing the two HTML entities turns the attribute text back into the plain
            // JavaScript the pattern expects.
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("&quot;", "\"").replace("&amp;", "&");
        }
        // Captures the second argument of bridge("shared","..."), which is the parameter string.
        Matcher button = Pattern.compile("bridge\\(\"shared\",\"([^\"]*)\"\\)").matcher(html);
        assertTrue(button.find());
        bridge.goOCFunction("shared", button.group(1));
        // The share board is an AlertDialog; its first item is clicked only once it shows.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // "100" is the result the page hears after sharing.
        awaitAnswer("shared", "100");
    }
}
