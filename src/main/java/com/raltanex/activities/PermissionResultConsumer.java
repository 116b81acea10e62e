/*
 * Handles the single combined permission result requested by RequestAudioPermissionRunnable. If
 * every requested permission was granted, it starts playing the stored audio URL with the stored
 * callback. Otherwise it shows a dialog telling the user to enable the permissions in settings;
 * the dialog is set not to finish the activity when dismissed.
 */
package com.raltanex.activities;

import com.tbruyelle.rxpermissions2.Permission;
import com.raltanex.dialog.PermissionDiedDialog;

import io.reactivex.functions.Consumer;

/**
 * 权限请求结果回调
 */
class PermissionResultConsumer implements Consumer<Permission>
{
    final RequestAudioPermissionRunnable parent;

    PermissionResultConsumer(RequestAudioPermissionRunnable o)
    {
        parent = o;

    }

    @Override
    public void accept(Permission permission)throws Exception
    {
        if (permission.granted)
        {
            //权限全部允许后，再去播放 audioUrl
            parent.parent.activity.startPlayAudioUrl(parent.callBack, parent.audioUrl);
        } else
        {
            //如果有某个权限没允许就弹框提示
            new PermissionDiedDialog(parent.parent.activity, "在设置-应用-外教360-权限中开启存储、麦克风、感应器,以正常使用外教360.")
                    .setFinshActivityOnDismiss(false)
                    .show();
        }

    }
}
