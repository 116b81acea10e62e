/*
 * Asks the activity to pick a local picture, passing the current screen width and the JavaScript
 * callback name that reports the result.
 */
package com.raltanex.activities;

import com.raltanex.util.ScreenUtils;

class LocalPictureRunnable implements Runnable
{
    final JsInterface parent;
    final String callBack;

    LocalPictureRunnable(JsInterface o, String s)
    {
        parent = o;
        callBack = s;

    }

    @Override
    public void run()
    {
        parent.activity.getLocalPicture(ScreenUtils.getScreenWidth(parent.activity), callBack);
    }
}
