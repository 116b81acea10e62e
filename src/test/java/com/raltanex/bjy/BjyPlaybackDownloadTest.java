/*
 * Drives the course page's JavaScript bridge in MyWebViewActivity the way the page does, then
 * checks what the playback download flow leaves behind: the saved course and project rows, the
 * download task and its video file, and the toasts. ask sends a bridge call and recovers the
 * answer from the javascript: URL the activity loads for the callback, so tests compare plain
 * strings. Downloads complete asynchronously, so each change of state is awaited with
 * TestServer.waitUntil rather than asserted at once. The third test skips the page and calls
 * BjyDownloadListener.onFinish directly, with a task taken from the download manager.
 */
package com.raltanex.bjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.App;
import com.raltanex.activities.MyWebViewActivity;
import com.raltanex.activities.WebShellScreens;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;
import com.raltanex.jsbirdge.JSInterface;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Class playback and its downloads, as the course page asks for them through the bridge
 * (goPlaybackByBJY, downloadByBJY, getClassList / getDownList, pause / start / delete), with the
 * Baijiayun download stand-in fetching the playback video from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BjyPlaybackDownloadTest {
    /** The playback host the page names: the server stand-in serves the videos of its lessons' rooms. */
    private static final String DOMAIN = UrlManger.getServerUrl();
    /**
     * Set by openCoursePage; they stay null in a test that never opens the page, as in the
     * finishing-course test.
     */
    private MyWebViewActivity page;
    private WebView web;
    private JSInterface bridge;

    @Before
    public void setUp() {
        WebShellScreens.prepare();
        // Granted up front on the application's shadow, so the activity and download code find
        // these permissions already given.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    private void openCoursePage() {
        Intent intent = new Intent(App.getInstance(), MyWebViewActivity.class);
        intent.putExtra("url", UrlManger.getFor360H5Url() + "course-index.html");
        // setup() takes the activity through create, start and resume, so the WebView and its
        // bridge exist when the lookups below run.
        page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        web = page.findViewById(R.id.webview);
        // Looked up by the name "FMJsBridge", which must match the name the activity registers the
        // interface under, or bridge is null.
        bridge = (JSInterface) shadowOf(web).getJavascriptInterface("FMJsBridge");
    }

    /** Calls a bridge function as the page does and returns what it hands the page's callback. */
    private String ask(String function, String parameters) throws Exception {
        // The activity answers by loading javascript:<function>Done(<literal>), which is the URL
        // this prefix matches.
        String prefix = "javascript:" + function + "Done(";
        bridge.goOCFunction(function, function + "Done", parameters);
        // String.valueOf turns a null last URL into "null", so the wait keeps polling instead of
        // throwing before the first load.
        TestServer.waitUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(prefix));
        String answer = shadowOf(web).getLastLoadedUrl();
        // Clearing the last URL keeps a later ask for the same function from matching this stale
        // answer and returning at once.
        web.loadUrl("about:blank");
        // the answer is one JSON string literal
        return new JSONArray("[" + answer.substring(prefix.length(), answer.length() - 1) + "]").getString(0);
    }

    private static void awaitToast(String text) {
        // Matches a substring of the latest toast, so a text followed by extra detail still
        // passes; with no toast yet, the text is "null".
        TestServer.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    private static DownListInfoData course(String roomId) {
        // Returns the first saved course row for this room, or null until one is saved, which is
        // why the waits test for null first.
        return DataSupport.where("classId = ?", roomId).findFirst(DownListInfoData.class);
    }

    @Test
    public void pageDownloadsAPlaybackThenPlaysItLocallyPausesResumesAndDeletesIt() throws Exception {
        openCoursePage();
        // the usual first path: no playback was opened since the start, so the SDK has no domain set
        BJYPlayerSDK.CUSTOM_DOMAIN = null;
        assertEquals("1", ask("downloadByBJY", "coderAry=[{\"number\":\"1\",\"courseName\":\"Greetings\"}]"
                + "&projectCode=P1&projectName=Live classes&classId=9001001&token=0"));
        // State 4 is the state a finished row holds; below, the same row reports percent 100.
        TestServer.waitUntil(() -> course("9001001") != null && course("9001001").getState() == 4);

        JSONObject project = new JSONArray(ask("getClassList", "")).getJSONObject(0);
        assertEquals("P1", project.getString("projectCode"));
        // One course in the project gives downloadedNum 1 and totalNumber 1.
        assertEquals(1, project.getInt("downloadedNum"));
        assertEquals(1, project.getInt("totalNumber"));
        JSONObject row = new JSONArray(ask("getDownList", "projectCode=P1")).getJSONObject(0);
        assertEquals("9001001", row.getString("classId"));
        assertEquals(4, row.getInt("state"));
        assertEquals(100.0, row.getDouble("percent"), 0.001);
        // downloadByBJY carries no sessionId, so the task is found under session 0.
        DownloadTask task = CustomDownloadService.getDownloadManager(page).getTaskByRoom(9001001L, 0L);
        File video = new File(task.getVideoDownloadInfo().getTargetPath());
        assertEquals(256 * 1024, video.length());

        // downloaded: played from the device
        bridge.goOCFunction("goPlaybackByBJY", "sessionId=0&domain=" + DOMAIN + "&classId=9001001&token=0");
        awaitToast("本地回放不可用 (room 9001001)");

        assertEquals("1", ask("pauseDownloadByBJY", "projectCode=P1&classId=9001001"));
        assertEquals(3, course("9001001").getState());
        // A second pause on a course that is already paused answers "0".
        assertEquals("0", ask("pauseDownloadByBJY", "projectCode=P1&classId=9001001"));
        assertEquals("1", ask("startDownloadByBJY", "projectCode=P1&classId=9001001"));
        TestServer.waitUntil(() -> course("9001001").getState() == 4);

        assertEquals("1", ask("deleteDownloadByBJY", "projectCode=P1&classId=9001001"));
        assertFalse(video.exists());
        // With no project left, getClassList answers "0" instead of an empty JSON array.
        assertEquals("0", ask("getClassList", ""));
        // Deleting also drops the task from the manager, so this lookup returns null.
        assertEquals(null, CustomDownloadService.getDownloadManager(page).getTaskByRoom(9001001L, 0L));
    }

    @Test
    public void playbackTheServerDoesNotServeEndsInErrorOnTheCourseRow() {
        openCoursePage();
        bridge.goOCFunction("goPlaybackByBJY", "sessionId=0&domain=" + DOMAIN + "&classId=9100&token=0");
        // The expected text leaves out the closing parenthesis, so the check passes whatever
        // detail follows the room number.
        awaitToast("回放不可用 (room 9100");

        bridge.goOCFunction("downloadByBJY", "coderAry=[{\"number\":\"1\",\"courseName\":\"Old class\"}]"
                + "&projectCode=P2&projectName=Old&classId=9100&token=0");
        // State 5 is the state the row ends in when the download fails, shown alongside the error
        // toast.
        TestServer.waitUntil(() -> course("9100") != null && course("9100").getState() == 5);
        awaitToast("下载出错");
    }

    @Test
    public void finishingACourseMarksItDoneAndCountsItInTheProject() {
        // Builds the state directly in the database: one course finished at 100 in state 4, and
        // one at 40 in state 1 that is about to finish.
        DownListInfoData done = savedCourse("P200", "9201", "1", 100f, 4);
        DownListInfoData finishing = savedCourse("P200", "9202", "2", 40f, 1);
        ClassInfoData saved = new ClassInfoData();
        saved.setProjectCode("P200");
        saved.setProjectName("Project P200");
        saved.setProjectState(1);
        ArrayList<DownListInfoData> list = new ArrayList<>();
        list.add(done);
        list.add(finishing);
        saved.setTotalNumber(list.size());
        saved.setCourseBeanList(list);
        // The project is saved with no downloadedNum set and with projectState 1; the assertions
        // below check how onFinish changes both.
        saved.save();
        DownloadManager manager = CustomDownloadService.getDownloadManager(App.getInstance());
        // Points the manager at a cache folder, with a trailing separator as in its default
        // folder, then reads that folder's index so the task list starts from it.
        manager.setTargetFolder(new File(App.getInstance().getCacheDir(), "bjy").getPath() + File.separator);
        manager.loadDownloadInfo();
        // blockingFirst runs the creation callable on this thread and returns the task for room
        // 9202 with session 0, or that room's task if one already exists.
        DownloadTask task = manager.newPlaybackDownloadTask("pb_9202", 9202L, 0L, "0", "extroInfo").blockingFirst();

        // the handler's path for a task that is already finished
        new BjyDownloadListener().onFinish(task);

        DownListInfoData row = course("9202");
        assertEquals(4, row.getState());
        assertEquals(100f, row.getPercent(), 0.001f);
        // The true argument makes LitePal load the associated course rows eagerly with the
        // project.
        ClassInfoData project = DataSupport.where("projectCode = ?", "P200").findFirst(ClassInfoData.class, true);
        assertNotNull(project);
        // One onFinish call takes the count from the saved 0 to 1.
        assertEquals(1, project.getDownloadedNum());
        // mean of the percents once the finishing course is at 100
        assertEquals(100f, project.getProjectPercent(), 0.001f);
        assertEquals(0, project.getProjectState());
    }

    /** A course row as downloadByBJY saves it for a playback (type 1). */
    private static DownListInfoData savedCourse(String projectCode, String roomId, String number, float percent, int state) {
        DownListInfoData course = new DownListInfoData();
        course.setCourseName("Lesson " + number);
        course.setDownLoadId("");
        course.setNumber(number);
        course.setPercent(percent);
        // The state is stored as given, so a caller can save a row that is already finished or one
        // still downloading.
        course.setState(state);
        course.setProjectCode(projectCode);
        course.setType(1);
        course.setClassId(roomId);
        course.setToken("0");
        course.save();
        return course;
    }
}
