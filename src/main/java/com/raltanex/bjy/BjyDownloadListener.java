/*
 * Mirrors download callbacks from the Baijiayun download library into LitePal rows. Each callback
 * takes the task's room id, finds the DownListInfoData row whose classId equals it, and updates
 * its state: 1 on start and progress, 5 on error, 4 with percent 100 on finish. For rows of type
 * 1, progress and finish also reload the parent ClassInfoData by projectCode and set its project
 * percent to the average of its courses' percents. Callbacks without a download model or with room
 * id 0 change nothing.
 */
package com.raltanex.bjy;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.raltanex.App;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class BjyDownloadListener implements DownloadListener {

    @Override
    public void onProgress(DownloadTask downloadTask) {
        DownloadModel downloadModel = downloadTask.getSignalDownloadInfo();
        // With no model or a room id of 0 there is no classId to match, so the callback stores
        // nothing.
        if (downloadModel == null || downloadModel.roomId == 0){
            return;
        }
        // classId is stored as text, so the numeric room id is turned into a string; findFirst
        // gives null when no row matches.
        DownListInfoData dd = DataSupport.where("classId = ?", downloadModel.roomId + "").findFirst(DownListInfoData.class);
        if (dd == null || dd.getType() != 1 ){
            return;
        }
        Log.e("aaa", "BjyDownloadListener-onDeleted--->"+downloadTask.getDownloadedLength());
        dd.setState(1);
        // Skipped while the total length is still 0 to avoid dividing by zero, leaving the old
        // percent; 50 of 200 bytes gives 25.0.
        if (downloadTask.getTotalLength() > 0) {
            dd.setPercent((float) (downloadTask.getDownloadedLength()*100.0/(double)downloadTask.getTotalLength()));
        }
        dd.save();
        // Saving the row first means this eager load, which also fetches the course list, already
        // sees the new percent.
        ClassInfoData classInfo = DataSupport.where("projectCode =?", dd.getProjectCode()).findFirst(ClassInfoData.class, true);
        if (classInfo != null && classInfo.getCourseBeanList() != null && !classInfo.getCourseBeanList().isEmpty()){
            float allPercent = 0;
            for (int i = 0; i < classInfo.getCourseBeanList().size(); i++) {
                DownListInfoData downListInfoData = classInfo.getCourseBeanList().get(i);
                allPercent = allPercent + downListInfoData.getPercent();
            }
            // Courses at 25, 100 and 40 give a project percent of 55.
            classInfo.setProjectPercent(allPercent/classInfo.getCourseBeanList().size());
            classInfo.save();
        }
    }

    @Override
    public void onError(DownloadTask downloadTask, HttpException e) {
        Log.e("aaa", "BjyDownloadListener-onError");
        DownloadModel downloadModel = downloadTask.getSignalDownloadInfo();
        if (downloadModel == null || downloadModel.roomId == 0){
            return;
        }
        DownListInfoData dd = DataSupport.where("classId = ?", downloadModel.roomId + "").findFirst(DownListInfoData.class);
        if (dd != null){
            dd.setState(5);
            dd.save();
        }
        // The toast appears even when no matching row was found.
        Toast.makeText(App.getInstance(), "下载出错", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaused(DownloadTask downloadTask) {
        Log.e("aaa", "BjyDownloadListener-onPaused");
    }

    @Override
    public void onStarted(DownloadTask downloadTask) {
        Log.e("aaa", "BjyDownloadListener-onStarted");
        DownloadModel downloadModel = downloadTask.getSignalDownloadInfo();
        if (downloadModel == null || downloadModel.roomId == 0){
            return;
        }
        DownListInfoData dd = DataSupport.where("classId = ?", downloadModel.roomId + "").findFirst(DownListInfoData.class);
        if (dd != null){
            dd.setClassId(downloadModel.roomId + "");
            dd.setState(1);
            dd.save();
        }
    }

    @Override
    public void onFinish(DownloadTask downloadTask) {
        Log.e("aaa", "BjyDownloadListener-onFinish");

        DownloadModel downloadModel = downloadTask.getSignalDownloadInfo();
        if (downloadModel == null || downloadModel.roomId == 0){
            return;
        }
        DownListInfoData dd = DataSupport.where("classId = ?", downloadModel.roomId + "").findFirst(DownListInfoData.class);
        // Only type 1 rows are marked finished; rows of other types keep the state onStarted gave
        // them.
        if (dd != null && dd.getType() == 1){

            ClassInfoData classInfo = DataSupport.where("projectCode =?", dd.getProjectCode()).findFirst(ClassInfoData.class, true);

            if (classInfo != null && classInfo.getCourseBeanList() != null && !classInfo.getCourseBeanList().isEmpty()){

                //是否有课程处于状态 2
                boolean state = false;

                //课程总进度
                float allPercent = 0;

                ArrayList<DownListInfoData> downList = new ArrayList<>();
                for (DownListInfoData downListInfoData: classInfo.getCourseBeanList()) {
                    // Any course still in state 2 sets the project state to 1; otherwise it
                    // becomes 0.
                    if (downListInfoData.getState() == 2){
                        state = true;
                    }

                    if (!TextUtils.isEmpty(downListInfoData.getClassId()) && downListInfoData.getClassId().equals(downloadModel.roomId + "")){
                        downListInfoData.setState(4);
                        downListInfoData.setPercent(100);
                        downListInfoData.save();
                    }

                    // The sum is taken after the finishing course is set to 100. Courses at 100,
                    // 80 (finishing) and 0 give 66.7.
                    allPercent = allPercent + downListInfoData.getPercent();

                    downList.add(downListInfoData);
                }

                classInfo.setProjectPercent(allPercent/(float) classInfo.getCourseBeanList().size());

                // Capped at the total so a repeated finish callback for the same room cannot push
                // the count past it.
                if (classInfo.getDownloadedNum() < classInfo.getTotalNumber()){
                    classInfo.setDownloadedNum(classInfo.getDownloadedNum() + 1);
                }

                classInfo.setProjectState(state ? 1 : 0);
                // Puts back the list built in the loop, which holds the courses updated above,
                // before classInfo is saved.
                classInfo.setCourseBeanList(downList);

                classInfo.save();
            }
        }
    }

    @Override
    public void onDeleted(DownloadTask downloadTask) {
        Log.e("aaa", "BjyDownloadListener-onDeleted");
    }
}
