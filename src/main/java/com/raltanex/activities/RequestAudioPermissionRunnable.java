/*
 * Requests storage, microphone and body-sensor permissions together through RxPermissions. It
 * keeps the callback name and audio URL so PermissionResultConsumer can start playback once the
 * combined result arrives.
 */
package com.raltanex.activities;

import android.Manifest;

class RequestAudioPermissionRunnable implements Runnable
{
    final JsInterface parent;
    final String callBack;
    final String audioUrl;

    RequestAudioPermissionRunnable(JsInterface o, String s, String s1)
    {
        parent = o;
        callBack = s;
        audioUrl = s1;

    }

    @Override
    public void run()
    {
        parent.activity.mRxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BODY_SENSORS)
                .subscribe(new PermissionResultConsumer(this));
    }

}
