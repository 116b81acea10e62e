package com.raltanex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.bean.ClassInfoData;
import com.raltanex.bean.DownListInfoData;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.util.List;

public class MyUtils {

    /**
     * Default of the stored "guideFlg": the H5 guide has not been seen yet. The H5 saves "0" once
     * it has.
     */
    public static final String GUIDEFLGDEG = "1";

    /**
     * Clears the stored web-shell login (the keys written by short login and IMLogin). Privacy
     * consent, first-open and guide flags are kept.
     */
    public static void clearSharedPreferenceData(Context context) {
        SharedPreferencesUtil.setString(context, "loginData", "");
        SharedPreferencesUtil.setString(context, "shortLoginInfo", "");
        SharedPreferencesUtil.setString(context, "loginInfo", "");
        SharedPreferencesUtil.setString(context, "loginToken", "");
        SharedPreferencesUtil.setStringValue(context, "username", "");
        SharedPreferencesUtil.setStringValue(context, "pwd", "");
        SharedPreferencesUtil.setStringValue(context, "img", "");
        SharedPreferencesUtil.setStringValue(context, "nickname", "");
        SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        user.edit().remove("img").remove("nickname").apply();
    }

    public static boolean isOpenedNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * File the camera writes a taken photo to.
     */
    public static String getCameraSaveFilePath(Context context) {
        return FileHelp.getDiskCacheDirPath(context) + File.separator + "camera" + File.separator + "camera_photo.jpg";
    }

    /**
     * Called on logout: downloads that were running or waiting are stored as paused, and no
     * project is left marked as downloading.
     */
    public static void saveProjectState() throws Exception {
        List<DownListInfoData> courses = DataSupport.findAll(DownListInfoData.class);
        for (DownListInfoData course : courses) {
            if (course.getState() == 1 || course.getState() == 2) {
                course.setState(3);
                course.save();
            }
        }
        List<ClassInfoData> projects = DataSupport.findAll(ClassInfoData.class);
        for (ClassInfoData project : projects) {
            if (project.getProjectState() != 0) {
                project.setProjectState(0);
                project.save();
            }
        }
    }

    /**
     * Opens a downloaded PDF in an installed reader.
     */
    public static void openPDF(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                List<ResolveInfo> readers = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo reader : readers) {
                    activity.grantUriPermission(reader.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "手机暂无pdf阅读器，请下载后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the QQ app (the package goQQ launches) is installed.
     */
    public static boolean isQQClientAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
