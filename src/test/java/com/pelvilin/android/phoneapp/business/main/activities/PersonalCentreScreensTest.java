/*
 * Robolectric tests open each personal-centre screen directly with the intent its caller would
 * build, seed data through account API calls, and poll the test server until views or server state
 * settle. open() aims an intent at a screen and runs it through setup. texts() with collect() lays
 * out the window and gathers every shown TextView's text in tree order, so a test can find a label
 * and read the value after it. firstRow() gives a bound data row or null. serverInfo() returns the
 * server's copy of the profile. When a row click starts a detail screen, the test opens that
 * detail with the very intent the book started, so the extras arrive as the app set them.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.login.LoginActivity;
import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.main.fragment.SyntaxBookFrament;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The other personal-centre screens: syntax book and detail, phonetic book and detail, my recordings,
 * ability analysis, settings (avatar, switches, nickname, log out), about and the banner's web page. Each starts with the
 * intent its caller builds (the home drawer and banner, the book rows).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreScreensTest {

    /**
     * Every test here talks to the server, so it is started before each one.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Only the intent's component is set; any extras the test put on it stay and reach the screen.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClassName("cn.calmeria.foreign", screen.getName())).setup().get();
    }

    /** Every text shown in the window after a layout pass (list rows exist only then). */
    private static List<String> texts(Activity activity) {
        // List rows and headers exist as views only after layout, so the window is laid out first.
        TrainingHomeUi.layout(activity);
        List<String> found = new ArrayList<>();
        // The walk starts at this window's decor view, so text inside separate popup windows is
        // not collected.
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        // isShown also requires every ancestor to be visible, so hidden texts are left out. The
        // depth-first order here puts each value right after its label, which the ability test
        // relies on.
        if (view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The first row of a RecyclerView after a layout pass, or null while it has no data row. */
    private static View firstRow(Activity activity, RecyclerView list, int rowId) {
        TrainingHomeUi.layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Returns null also when row 0 has no view with rowId, such as a header or an empty
        // notice, so callers can poll until a data row is bound.
        return holder == null || holder.itemView.findViewById(rowId) == null ? null : holder.itemView;
    }

    /** The signed-in account's personal info as the server keeps it. */
    private static JsonObject serverInfo() {
        // The IOException is wrapped as an AssertionError so callers inside wait conditions need
        // not handle a checked exception.
        try {
            return TrainingAccounts.api("api/personal-center/info", null).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void syntaxBookRowOpensItsDetail() throws IOException {
        TrainingAccounts.freshWithCourse();
        // a thought-move challenge answered right puts its syntax point (1) in the grasped syntax book
        TrainingAccounts.api("api/thoughtMove/commitChallenge", "{\"sectionId\":1,\"duration\":20,\"resultList\":["
                + "{\"sentenceId\":1,\"accountAnswer\":\"Nice to meet you.\"},{\"sentenceId\":2,\"accountAnswer\":\"My name is Lily.\"}]}");
        // An empty intent is enough because the book loads its lists on its own.
        SyntaxBookActivity book = open(SyntaxBookActivity.class, new Intent());
        SyntaxBookFrament grasped = null;
        // The book holds several SyntaxBookFrament pages; the test takes the one whose "type"
        // argument is 0 as the grasped page.
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (f instanceof SyntaxBookFrament && f.getArguments().getInt("type") == 0) {
                grasped = (SyntaxBookFrament) f;
            }
        }
        ListView rows = grasped.getView().findViewById(R.id.lv_words);
        // ListView children exist only after a layout pass, so each poll lays out before checking
        // for row 0.
        TestServer.waitUntil(() -> {
            TrainingHomeUi.layout(book);
            return rows.getChildAt(0) != null;
        });
        // One right challenge puts one syntax point in the grasped book, so its counter shows 1.
        assertEquals("1", ((TextView) book.findViewById(R.id.tv_grasped_book)).getText().toString());

        // The click goes to the row's content area, the view that starts the detail.
        rows.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent toDetail = TrainingHomeUi.nextStarted(book);
        // Item 1 is the syntax point the committed challenge covered.
        assertEquals(1L, toDetail.getLongExtra("itemId", 0));
        // Opening the detail with the book's own intent passes itemId exactly as the book set it.
        SyntaxBookDetailActivity detail = open(SyntaxBookDetailActivity.class, toDetail);
        TextView sum = detail.findViewById(R.id.tv_sum_syntaxs);
        TestServer.waitUntil(() -> "共有4个句法练习".equals(sum.getText().toString())); // 2 sentences + 2 dialogue lines
        // The sentence shows only once the detail's list is bound, which texts() forces with a
        // layout.
        TestServer.waitUntil(() -> texts(detail).contains("Nice to meet you."));
    }

    @Test
    public void phoneticRowOpensItsDetail() throws IOException {
        TrainingAccounts.freshWithCourse();
        PhoneticActivity book = open(PhoneticActivity.class, new Intent());
        RecyclerView list = book.findViewById(R.id.rv_phonetic);
        // The adapter may not be set until the answer arrives, so its absence is part of the wait.
        TestServer.waitUntil(() -> list.getAdapter() != null && firstRow(book, list, R.id.tv_phonetic_name) != null);
        assertTrue(texts(book).contains("单元音")); // the first group's title

        // The first data row is the first symbol of the first group, and it is handed to the
        // detail as a Serializable bean.
        firstRow(book, list, R.id.tv_phonetic_name).performClick();
        Intent toDetail = TrainingHomeUi.nextStarted(book);
        assertEquals("/iː/", ((PhoneticBean) toDetail.getSerializableExtra("phoneticBean")).getName());
        PhoneticDetailActivity detail = open(PhoneticDetailActivity.class, toDetail);
        // The detail shows the bean's symbol and meaning and keeps its pronounce button visible.
        assertEquals("/iː/", ((TextView) detail.findViewById(R.id.tv_soundmark_phonetic_detail)).getText().toString());
        assertEquals("长元音 iː", ((TextView) detail.findViewById(R.id.tv_meaning_phonetic_detail)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_pronounce_phonetic_detail).getVisibility());
    }

    @Test
    public void myRecordingsListTheStudyRecords() throws IOException {
        TrainingAccounts.freshWithCourse();
        // One committed word-flash challenge gives one study record with a recording.
        TrainingAccounts.commitWordChallenge();
        MyRecordActivity activity = open(MyRecordActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_my_record);
        // The first row may be a header until the records arrive, so the wait needs a row that has
        // the label view.
        TestServer.waitUntil(() -> list.getAdapter() != null && firstRow(activity, list, R.id.tv_label_myrecord) != null);
        View row = firstRow(activity, list, R.id.tv_label_myrecord);
        assertEquals("单词频闪挑战", ((TextView) row.findViewById(R.id.tv_label_myrecord)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_sum_class).getVisibility()); // the first row heads the list
        // The count in the heading part of the first row matches the single committed challenge.
        assertEquals("共有1个课程录音", ((TextView) row.findViewById(R.id.tv_sum_class)).getText().toString());
    }

    @Test
    public void abilityAnalysisShowsTheCounts() throws IOException {
        TrainingAccounts.freshWithCourse();
        TrainingAccounts.commitWordChallenge(); // one challenge, three wrong words
        DataAnalysisActivity activity = open(DataAnalysisActivity.class, new Intent());
        // Waits until the wrong-word label is shown, which means the analysis answer has been
        // bound.
        TestServer.waitUntil(() -> texts(activity).contains("错词"));
        List<String> shown = texts(activity);
        // In depth-first order each count sits right after its label: one challenge, and the three
        // wrong words from that challenge.
        assertEquals("1次", shown.get(shown.indexOf("单词频闪挑战") + 1));
        assertEquals("3个", shown.get(shown.indexOf("错词") + 1));
    }

    @Test
    public void settingsSavesTheNicknameAndLogsOut() throws IOException {
        // A new number gives a new profile whose default nickname is "User" followed by the number
        // from index 7 on.
        String phone = TrainingAccounts.freshPhone();
        TrainingAccounts.registerAndLogin(phone);
        SettingsActivity activity = open(SettingsActivity.class, new Intent());
        TextView nickname = activity.findViewById(R.id.tv_nickname_settings);
        TestServer.waitUntil(() -> nickname.getText().toString().equals("User" + phone.substring(7)));

        activity.findViewById(R.id.ll_nickname_settings).performClick();
        // The latest popup is the one the nickname row's click just showed.
        PopupWindow edit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.et_input_nick)).setText("Neo42");
        edit.getContentView().findViewById(R.id.tv_ok).performClick();
        // The save is asynchronous, so the test polls the server's copy of the nickname rather
        // than the label.
        TestServer.waitUntil(() -> {
            try {
                return "Neo42".equals(TrainingAccounts.api("api/personal-center/info", null).getAsJsonObject().get("nickname").getAsString());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });

        activity.findViewById(R.id.btn_logout_settings).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The logout confirm reuses the btn_take_photo id for its first button.
        confirm.getContentView().findViewById(R.id.btn_take_photo).performClick(); // "退出登录"
        assertEquals(LoginActivity.class.getName(), TrainingHomeUi.nextStarted(activity).getComponent().getClassName());
        // Logging out clears the cached token to an empty string.
        assertEquals("", KeyValueCache.getToken());
        // Settings finishes so that back cannot return to it after logout.
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsUploadsThePickedAvatarAndShowsIt() throws Exception {
        // Both permissions are granted up front so the pick path is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        SettingsActivity activity = open(SettingsActivity.class, new Intent());
        // The profile must have loaded before the avatar row is used.
        TestServer.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_nickname_settings)).length() > 0);
        // A 64 by 64 solid green PNG is written with java.awt into the app's cache dir; the
        // gallery result will point at it.
        File picked = new File(activity.getCacheDir(), "picked.png"); // a green picture in the gallery
        BufferedImage green = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = green.getGraphics();
        paint.setColor(java.awt.Color.GREEN);
        paint.fillRect(0, 0, 64, 64);
        ImageIO.write(green, "png", picked);

        activity.findViewById(R.id.ll_avartar_settings).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        Intent pick = TrainingHomeUi.nextStarted(activity); // once the permission check has passed
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult hands the picked file's URI back to the activity, as a gallery app would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The activity then starts a crop; the crop intent's EXTRA_OUTPUT names the file the crop
        // is expected to write.
        Intent crop = TrainingHomeUi.nextStarted(activity);
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The test plays the crop app by copying the crop's input into the output file.
        try (InputStream in = activity.getContentResolver().openInputStream(crop.getData())) { // the crop app's part
            Files.copy(in, cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The result intent is empty because the activity reads the crop from the output file.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());

        String[] avatar = new String[1];
        // Polls until the server's avatar is an uploaded path; the one-slot array keeps the last
        // value the lambda read.
        TestServer.waitUntil(() -> (avatar[0] = serverInfo().get("avatar").getAsString()).contains("/files/uploads/avatar/"));
        try (InputStream served = new URL(avatar[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(cropped.toPath()), served.readAllBytes()); // the compressed crop
        }
        ImageView shown = activity.findViewById(R.id.iv_avatar_settings);
        // The avatar is shown asynchronously, so the test waits until it is a bitmap whose centre
        // pixel is strongly green and low in red, meaning it shows the picked picture.
        TestServer.waitUntil(() -> {
            if (!(shown.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
            int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            return android.graphics.Color.green(centre) > 200 && android.graphics.Color.red(centre) < 40;
        });
    }

    @Test
    public void settingsSwitchesAreKeptByTheServer() throws IOException {
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone()); // both switches start on
        SettingsActivity activity = open(SettingsActivity.class, new Intent());
        ImageView newMessages = activity.findViewById(R.id.iv_swicher_new_messages);
        ImageView voiceProgress = activity.findViewById(R.id.iv_swicher_voice_progress);
        TestServer.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_nickname_settings)).length() > 0);
        // getCreatedFromResId tells which resource the drawable was made from, here the on icon.
        assertEquals(R.mipmap.icon_swicher_on, shadowOf(newMessages.getDrawable()).getCreatedFromResId());

        // Each row click toggles one setting; the test waits for the server to store the change
        // before the next click.
        activity.findViewById(R.id.ll_new_messages_settings).performClick();
        TestServer.waitUntil(() -> !serverInfo().get("notifyTag").getAsBoolean());
        activity.findViewById(R.id.ll_voice_progress_settings).performClick();
        TestServer.waitUntil(() -> !serverInfo().get("audioRankTag").getAsBoolean());
        // The first switch is still off after the second was toggled, so the two are stored apart.
        assertFalse(serverInfo().get("notifyTag").getAsBoolean());
        assertEquals(R.mipmap.icon_swicher_off, shadowOf(newMessages.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_swicher_off, shadowOf(voiceProgress.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity activity = open(AboutUsActivity.class, new Intent());
        // The version label is checked against a fixed string.
        assertEquals("当前版本: v1.0.0", ((TextView) activity.findViewById(R.id.tv_version_num_about_us)).getText().toString());
    }

    @Test
    public void bannerPageLoadsTheBannerAddress() throws IOException {
        TrainingAccounts.login("13800000001", "test1234");
        // The address is taken from the first banner in the index answer, the same value the home
        // passes as activityUrl.
        String url = TrainingAccounts.api("api/index/index", null).getAsJsonObject().getAsJsonArray("activityList")
                .get(0).getAsJsonObject().get("url").getAsString();
        ActivitysWebViewActivity activity = open(ActivitysWebViewActivity.class, new Intent().putExtra("activityUrl", url));
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The activity itself is registered as the page's JavaScript interface under the name
        // "android".
        assertSame(activity, shadowOf(web).getJavascriptInterface("android"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // True means the client handles the address, so the WebView does not navigate to it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.google.com/")); // held back
    }
}
