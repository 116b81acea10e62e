/*
 * Prepares for a new download by setting the horizontal progress bar to zero and showing its
 * overlay container.
 */
package com.raltanex.activities;

import android.view.View;

class ProgressResetRunnable implements Runnable
{
    final JsInterface parent;

    ProgressResetRunnable(JsInterface o)
    {
        parent = o;

    }

    @Override
    public void run()
    {
        parent.activity.barHorizontal.setProgress(0);
        parent.activity.progressBarHorizontal.setVisibility(View.VISIBLE);
    }
}
