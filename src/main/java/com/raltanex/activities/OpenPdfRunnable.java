/*
 * Runs on the UI thread after a PDF download succeeds: it hides the progress overlay and launches
 * an external viewer for the file with an ACTION_VIEW intent of type application/pdf.
 */
package com.raltanex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

class OpenPdfRunnable implements Runnable
{
    final PdfDownloadListener parent;
    final File file;

    OpenPdfRunnable(PdfDownloadListener pdfDownloadListener, File file)
    {
        parent = pdfDownloadListener;
        this.file = file;
        
    }

    @Override
    public void run()
    {
        parent.parent.activity.progressBarHorizontal.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try
        {
            //android 7.0之后
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                Uri uri = FileProvider.getUriForFile(parent.parent.activity, parent.parent.activity.getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/pdf");
                parent.parent.activity.grantUriPermission(parent.parent.activity, uri, intent);
            }
            else
            {
                // Older releases accept a plain file URI.
                Uri uri2 = Uri.fromFile(file);
                intent.setDataAndType(uri2, "application/pdf");
            }

            parent.parent.activity.startActivity(intent);
        } catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(parent.parent.activity, "手机暂无pdf阅读器，请下载后重试", Toast.LENGTH_SHORT).show();
        }

    }
};
