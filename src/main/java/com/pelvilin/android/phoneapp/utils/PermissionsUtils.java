/*
 * Wraps AndPermission runtime requests: the caller supplies permission names and optional grant
 * and deny listeners, and the library calls back with the affected permission list once the user
 * answers. The single-permission variant and the recording preset replace the deny path with a
 * toast. That toast tells the user to enable the permissions in the app's settings page.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;

import com.raltanex.App;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * @Description: 权限设置
 *
 *  分三步：
 * 1.请求权限
 * 2.处理请求之后的逻辑
 * 3.提示用户需要权限，并引导用户打开权限
 *
 */
public class PermissionsUtils {

    /**
     * 1.请求权限
     * 有组，单个权限请求
     */
    public static void getPermissionsYN(Context context, String[] permissions,
                                        final PermissionsYesListener permissionsYesListener,
                                        final PermissionsNoListener permissionsNoListener) {

        // Each listener may be null, in which case that outcome is ignored.
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if(permissionsYesListener!=null){
                            permissionsYesListener.onPermissionsYes(permissions);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (permissionsNoListener!= null) {

                            permissionsNoListener.onPermissionsNo(permissions);

                        }


                    }
                })
                .start();

    }



    /**
     * 1.请求权限
     * 单个权限
     */
    public static void getPermissionsY(Context context,
                                       String permission,
                                       final PermissionsYesListener permissionsYesListener) {

        // Denial here has no caller hook and ends in the settings toast built from the denied
        // names.
        AndPermission.with(context).runtime().permission(permission)
                /**
                 * 用户给了权限
                 */
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (permissionsYesListener != null) {


                            permissionsYesListener.onPermissionsYes(permissions);

                        }

                    }
                })

                /**
                 * 用户拒绝权限
                 */
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {


                        hasNotPermissons(permissions);

                    }
                })
                .start();

    }




    /**
     * Builds the toast text from the denied list: ["A","B"] becomes "A、B、" and then "A、B" once the
     * trailing separator is cut.
     */
    private static void hasNotPermissons(List<String> permissions) {

        /**
         * 权限列表 变成权限名
         */
        StringBuffer permissionNames = new StringBuffer();
        String Permissions = "";
        // A null or empty list skips the join, which leaves the permission name in the toast
        // empty.
        if(permissions!=null && permissions.size()>0) {
            for (int i = 0; i < permissions.size(); i++) {
                permissionNames.append(permissions.get(i));
                permissionNames.append("、");
            }

            /**
             * permissionNames.toString().substring(permissionNames.toString().length() - 1) 最后一个字符
             * "、".equals()判断两个是否相等
             */
            String laststr = permissionNames.toString().substring(permissionNames.toString().length() - 1);
            if (permissionNames.toString().contains("、") && "、".equals(laststr)) {
                Permissions = permissionNames.toString().substring(0, permissionNames.toString().length() - 1);
            } else {
                Permissions = "";
            }
        }

        // The app name comes from the application instance, so no caller Context is needed here.
        ToastUtil.showToastMsg("在设置-应用-" + AppUtil.getAppName(App.getInstance()) +"-"+"权限中开启"+ Permissions +"权限,以正常使用应用");

    }


    /**
     * Shows the same settings hint as the denial path, but with a caller-chosen label instead of
     * raw permission names.
     */
    public  static void showToastHasNotPermissons(String permissionName){
        ToastUtil.showToastMsg("在设置-应用-" + AppUtil.getAppName(App.getInstance()) +"-"+"权限中开启"+ permissionName +"权限,以正常使用应用");

    }

    /**
     * 2.处理请求之后的逻辑
     * 选择权限后的逻辑
     */
    public  interface PermissionsYesListener {
        /**
         * Receives the permissions the library reports as granted.
         */
        void onPermissionsYes(List<String> permissions);
    }


    /**
     * 不选择权限的逻辑
     */
    public  interface PermissionsNoListener {
        /**
         * Receives the permissions the library reports as denied.
         */
        void onPermissionsNo(List<String> permissions);
    }




    /**
     * AndPermission获取录音，存储，共享存储权限
     */
    public static void  getRecordPermission(Context context,
                                     final PermissionsYesListener permissionsYesListener) {

        // Requests microphone access plus external storage read and write in one prompt. The
        // caller's listener hears only about grants; a denial instead shows a fixed toast naming
        // recording and storage.
        getPermissionsYN(context,
                new String[]{"android.permission.RECORD_AUDIO",  //录音权限
                        "android.permission.WRITE_EXTERNAL_STORAGE", //写存储权限
                        "android.permission.READ_EXTERNAL_STORAGE"},  // 共享存储权限  应用间互相实现目录共享
                new PermissionsYesListener() {
                    @Override
                    public void onPermissionsYes(List<String> permissions) {
                        if (permissionsYesListener != null) {


                            permissionsYesListener.onPermissionsYes(permissions);

                        }


                    }
                },
                new PermissionsNoListener() {
                    @Override
                    public void onPermissionsNo(List<String> permissions) {

                        /**
                         * 不同意权限之后的逻辑
                         */
                        showToastHasNotPermissons("录音权限、存储权限");






                    }
                });


    }

}
