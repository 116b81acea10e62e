/*
 * PdfDownloadListener posts this to the UI thread when a download fails; it hides the download
 * progress overlay and shows a short toast asking the user to retry.
 */
package com.raltanex.activities;

import android.view.View;
import android.widget.Toast;

class DownloadFailedRunnable implements Runnable
{
    final PdfDownloadListener parent;

    DownloadFailedRunnable(PdfDownloadListener pdfDownloadListener)
    {
        parent = pdfDownloadListener;
        
    }

    @Override
    public void run()
    {
        parent.parent.activity.progressBarHorizontal.setVisibility(View.GONE);
        Toast.makeText(parent.parent.activity, "下载PDF出错，请重试", Toast.LENGTH_SHORT).show();
    }
};
