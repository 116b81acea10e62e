/*
 * Carries a string and a callback name into the activity's onClickCopy, which runs wherever this
 * runnable is posted.
 */
package com.raltanex.activities;

class CopyRunnable implements Runnable
{
    final JsInterface parent;
    final String pasteString;
    final String callBack;

    CopyRunnable(JsInterface o, String s, String s1)
    {
        parent = o;
        pasteString = s;
        callBack = s1;

    }

    @Override
    public void run()
    {
        parent.activity.onClickCopy(pasteString, callBack);
    }
}
