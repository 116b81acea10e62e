/*
 * Posted to the UI thread for each download progress report; it copies the reported value into the
 * activity's horizontal progress bar.
 */
package com.raltanex.activities;

class DownloadProgressRunnable implements Runnable
{
    final PdfDownloadListener parent;
    final int progress;

    DownloadProgressRunnable(PdfDownloadListener pdfDownloadListener, int progress)
    {
        parent = pdfDownloadListener;
        this.progress = progress;
        
    }

    @Override
    public void run()
    {
        parent.parent.activity.barHorizontal.setProgress(progress);
    }
};
