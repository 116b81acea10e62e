package com.raltanex.bjy;

import static org.junit.Assert.assertEquals;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.pelvanex.baselib.repository.UrlManger;
import com.raltanex.App;
import com.raltanex.activities.WebShellScreens;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/**
 * Job: class playback downloads (bridge downloadByBJY and the class / download lists), through the
 * Baijiayun download stand-in and the LitePal rows, as the page handler uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class BjyPlaybackDownloadTest {

    @Before
    public void setUp() {
        WebShellScreens.prepare();
    }

    /** The rows downloadByBJY saves for one playback course of a project (state 2 = waiting). */
    private static DownListInfoData course(String projectCode, String roomId, String number, float percent, int state) {
        DownListInfoData course = new DownListInfoData();
        course.setCourseName("Lesson " + number);
        course.setDownLoadId("");
        course.setNumber(number);
        course.setPercent(percent);
        course.setState(state);
        course.setProjectCode(projectCode);
        course.setType(1);
        course.setClassId(roomId);
        course.setToken("0");
        course.save();
        return course;
    }

    private static ClassInfoData project(String projectCode, DownListInfoData... courses) {
        ClassInfoData project = new ClassInfoData();
        project.setProjectCode(projectCode);
        project.setProjectName("Project " + projectCode);
        project.setProjectState(1);
        ArrayList<DownListInfoData> list = new ArrayList<>();
        for (DownListInfoData c : courses) {
            list.add(c);
        }
        project.setTotalNumber(list.size());
        project.setCourseBeanList(list);
        project.save();
        return project;
    }

    private static DownloadTask newTask(String roomId) {
        DownloadManager manager = CustomDownloadService.getDownloadManager(App.getInstance());
        manager.setTargetFolder(new File(App.getInstance().getCacheDir(), "bjy" + File.separator + "video_downloaded").getPath() + File.separator);
        manager.loadDownloadInfo();
        return manager.newPlaybackDownloadTask("pb_" + roomId, Long.parseLong(roomId), 0L, "0", "extroInfo").blockingFirst();
    }

    @Test
    public void playbackTheServerDoesNotServeEndsInErrorOnTheCourseRow() {
        // goPlaybackByBJY / downloadByBJY take the playback domain from the page: here the server stand-in
        BJYPlayerSDK.CUSTOM_DOMAIN = UrlManger.getServerUrl();
        DownListInfoData waiting = course("P100", "9100", "1", 0f, 2);
        project("P100", waiting);

        DownloadTask task = newTask("9100");
        task.start();
        task.setDownloadListener(new BjyDownloadListener());

        WebShellScreens.runUntil(() -> DataSupport.where("classId = ?", "9100").findFirst(DownListInfoData.class).getState() == 5);
    }

    @Test
    public void finishingACourseMarksItDoneAndCountsItInTheProject() {
        DownListInfoData done = course("P200", "9201", "1", 100f, 4);
        DownListInfoData finishing = course("P200", "9202", "2", 40f, 1);
        project("P200", done, finishing);
        DownloadTask task = newTask("9202");

        // the handler's path for a task that is already finished
        new BjyDownloadListener().onFinish(task);

        DownListInfoData row = DataSupport.where("classId = ?", "9202").findFirst(DownListInfoData.class);
        assertEquals(4, row.getState());
        assertEquals(100f, row.getPercent(), 0.001f);
        ClassInfoData project = DataSupport.where("projectCode = ?", "P200").findFirst(ClassInfoData.class, true);
        assertEquals(1, project.getDownloadedNum());
        // mean of the percents taken before the finishing course is set to 100
        assertEquals(70f, project.getProjectPercent(), 0.001f);
        assertEquals(0, project.getProjectState());
    }
}
