/*
 * Writes debug lines to logcat and to a daily file. d() builds the timestamped line on the calling
 * thread and then queues the append on a single-thread executor, so writes keep call order and
 * don't block the caller. getLogDir() gives the folder and creates it when missing.
 */
package com.pelvanex.baselib.log;

import android.content.Context;
import android.util.Log;

import com.pelvanex.baselib.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's own file log: each line goes to logcat and is appended, on one writer thread, to
 * &lt;files&gt;/app_log/yyyyMMdd.log, the folder that OssInstance uploads.
 */
public class IxdaRoFileLog {
    /**
     * A single thread keeps appends from interleaving and runs them in the order d() queued them.
     */
    private static final ExecutorService sWriter = Executors.newSingleThreadExecutor();

    public static void d(Class cls, String msg) {
        String tag = cls == null ? "IxdaRoFileLog" : cls.getSimpleName();
        Log.d(tag, String.valueOf(msg));
        // The timestamp is taken here, so the file shows when d() was called, not when the write
        // ran.
        final String line = String.format(Locale.CHINA, "%s %s D: %s\n",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.CHINA).format(new Date()),
                cls == null ? "" : cls.getName(), msg);
        // Before the application exists, only logcat gets the line.
        final File dir = getLogDir();
        if (dir == null) {
            return;
        }
        sWriter.execute(() -> {
            // The file name is taken when the task runs, so a line queued just before midnight can
            // land in the next day's file.
            File file = new File(dir, new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + ".log");
            // Opening in append mode keeps earlier lines, and the writer is closed after each
            // line.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
                writer.write(line);
            } catch (Exception e) {
                // A failed write loses only this line; later lines are still tried.
                Log.e("IxdaRoFileLog", "write failed - " + e);
            }
        });
    }

    /**
     * The log folder, created when missing; null before the application exists.
     */
    public static File getLogDir() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), LogType.TYPE_FOR_360_LOG);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
