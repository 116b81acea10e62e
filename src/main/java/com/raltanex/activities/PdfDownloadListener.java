/*
 * Receives DownloadUtil's success, progress and failure events and forwards each one to the
 * activity's UI thread as a runnable, because those runnables touch views. Success opens the file,
 * progress updates the bar, and failure hides the bar and shows a toast.
 */
package com.raltanex.activities;

import com.raltanex.util.DownloadUtil;

import java.io.File;

class PdfDownloadListener implements DownloadUtil.OnDownloadListener
{
    final JsInterface parent;

    PdfDownloadListener(JsInterface o)
    {
        parent = o;

    }

    @Override
    public void onDownloadSuccess(File file)
    {
        parent.activity.runOnUiThread(new OpenPdfRunnable(this, file));
    }

    @Override
    public void onDownloading(int progress)
    {
        parent.activity.runOnUiThread(new DownloadProgressRunnable(this, progress));
    }

    @Override
    public void onDownloadFailed()
    {
        parent.activity.runOnUiThread(new DownloadFailedRunnable(this));
    }

};
