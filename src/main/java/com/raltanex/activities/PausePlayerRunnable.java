/*
 * Pauses the activity's MediaPlayer, then reports success to the page by invoking the JavaScript
 * callback with "1".
 */
package com.raltanex.activities;

class PausePlayerRunnable implements Runnable
{
    final JsInterface parent;
    final String callBack;

    PausePlayerRunnable(JsInterface o, String s)
    {
        parent = o;
        callBack = s;

    }

    @Override
    public void run()
    {
        parent.activity.mediaPlayer.pause();
        parent.activity.javascriptCallBack(callBack, "1");
    }
}
