/*
 * Writes log lines to a daily file from a background thread. start opens, in append mode, a file
 * named after today's date in the log directory. The static i/d/w/e methods format each line and
 * put it on a queue. A consumer thread takes lines off that queue, writes them and flushes. All
 * state is static and shared. Lines are dropped until start has succeeded and again after stop,
 * which closes the writer and signals the thread. zipLogFiles compresses the log directory into
 * the zip path that start sets.
 */
package com.pelvanex.baselib.log;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.pelvanex.baselib.oss.ZipUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 描述：此类主要用于记录播放出错的log，便于排查
 */
public class LogFileUtils {
    /**
     * One shared formatter. produce clones it for each line because SimpleDateFormat is not
     * thread-safe and callers may be on any thread.
     */
    private static final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
    private static LogFileUtils sInstance;
    private static File file;
    private static String filePath;
    /**
     * Set to true only after every step of start succeeds. If start throws, isRunning stays true
     * while canWrite stays false, so later start calls do nothing until stop.
     */
    private static volatile boolean canWrite = false;
    private static volatile boolean isRunning = false;
    private static volatile BufferedWriter writer;
    private static volatile LinkedBlockingQueue<String> msgQueue;
    private static volatile ConsumerThread consumerThread;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. The consumer's periodic check deletes and restarts a
     * file larger than this.
     */
    private static long maxLogFileLength = 50 * 1024 * 1024L;// bytes
    /**
     * start compares this with the number of entries in the log directory. When there are more
     * entries than this, only the one that sorts first is deleted, one per start.
     */
    private static int MAX_LOG_COUNT = 7;
    /**
     * Null until setLogDirPath accepts an existing directory or start fills in a default folder
     * under the app's external files directory.
     */
    private static String LOG_DIR;
    /**
     * 当前视频播放位置，以便排查播放问题。
     */
    private static volatile int currentPosition;

    private LogFileUtils() {
        //保证该类不被外部实例化
    }

    /**
     * 描述：获得LogFileUtils的实例对象
     */
    public static LogFileUtils getInstance() {
        if (null == sInstance) {
            return new LogFileUtils();
        }
        return sInstance;
    }

    /**
     * 描述：设置日志文件的存储路径
     */
    public static void setLogDirPath(String dir) {
        File f = new File(dir);
        // A path that is not an existing directory is ignored without notice, and the previous
        // value stays.
        if (f.isDirectory()) {
            LOG_DIR = dir;
        }
    }

    /**
     * 描述：获得日志文件的存储路径
     */
    public static String getLogDirPath() {
        return LOG_DIR;
    }

    /**
     * 描述：设置日志文件的上限值
     */
    public static void setMaxRecordDay(int counts) {
        // No bounds check; start only compares this value against the number of files.
        MAX_LOG_COUNT = counts;
    }

    /**
     * 描述：获得日志文件的上限值
     */
    public static int getMaxRecordDay() {
        return MAX_LOG_COUNT;
    }

    /**
     * 描述：置日志文件的最大长度
     *
     * @param length Bytes
     */
    private static void setMaxLogFileLength(long length) {
        if (length > 0) {
            maxLogFileLength = length;
        } else {
            Log.w("BJFileLog", "set maxLogFileLength failed, it must bigger than 0");
        }
    }

    /**
     * 描述：获得日志文件的最大长度
     *
     * @return Bytes
     */
    private static long getMaxLogFileLength() {
        return maxLogFileLength;
    }

    private static void setLogPath() {

    }

    /**
     * 描述：开启文件记录功能，须在主线程中使用
     */
    public synchronized static void start(Context context) {
        // Together with synchronized, the isRunning check makes repeated start calls no-ops until
        // stop.
        if (!isRunning) {
            Log.i("FileLog", "start");
            isRunning = true;
            try {
                if (TextUtils.isEmpty(LOG_DIR)) {
                    Log.i("FileLog", "filePath is empty string, will use default path");
                    File logFile = new File(context.getExternalFilesDir(null)
                            .getAbsolutePath() + File.separator + "bj_player_log");
                    LOG_DIR = logFile.getAbsolutePath();
                    if (!logFile.exists()) {
                        logFile.mkdirs();
                    }
                }
                File logFile = new File(LOG_DIR);
                String[] logs = logFile.list();
                // Files are named yyyyMMdd.log, so sorting by name is chronological and logs[0] is
                // the oldest day. With the default of 7 and eight files, the earliest file is
                // deleted. With ten files, still only one is removed.
                Arrays.sort(logs);
                if (logs.length > MAX_LOG_COUNT) {
                    boolean isDeleted = new File(LOG_DIR + File.separator + logs[0]).delete();
                    Log.d("FileLog", logs[0] + " isDeleted=" + isDeleted);
                }
                // The zip path is fixed in the external files directory, whatever LOG_DIR is.
                ZIP_LOG_PATH = context.getExternalFilesDir(null)
                        .getAbsolutePath() + File.separator + "bj_player_log.zip";
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                // One file per calendar day. The date is read once at start, so a session that
                // runs past midnight keeps writing to the earlier day's file.
                filePath = LOG_DIR + File.separator +
                        format.format(new Date()) + ".log";
                Log.i("FileLog", "set filePath=" + filePath);
                file = new File(filePath);
                // Append mode lets a restart on the same day continue the existing file.
                writer = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(filePath, true), "UTF-8"));
                // Unbounded, so offer in produce never blocks or rejects a line because of size.
                msgQueue = new LinkedBlockingQueue<>();
                // The thread loops only while it is the one stored in consumerThread, so stop, or
                // a new start, retires it.
                consumerThread = new ConsumerThread();
                consumerThread.start();
                canWrite = true;
            } catch (Exception e) {
                Log.e("FileLog", "init error - " + e.toString());
            }
        }
    }

    /**
     * 描述：停止文件记录功能，须在主线程中使用
     */
    public synchronized static void stop() {
        // canWrite is cleared before the writer closes so that produce stops queuing. Clearing the
        // queue discards lines not yet written.
        if (isRunning) {
            isRunning = false;
            canWrite = false;
            file = null;
            try {
                if (null != writer) {
                    writer.close();
                }
            } catch (IOException e) {
            }
            writer = null;
            if (null != msgQueue) {
                msgQueue.clear();
                msgQueue = null;
            }
            if (null != consumerThread) {
                // The thread may still be blocked in poll for up to 5 seconds. It sees the flag,
                // or the cleared field, the next time it checks its loop condition.
                consumerThread.sendExitSignal();
                consumerThread = null;
            }
        }
    }

    /**
     * 描述：判断是否在记录日志中
     */
    public static boolean isRunning() {
        return isRunning;
    }

    /**
     * 描述：重置Writer
     */
    private static boolean resetWriter() {
        // Reopens filePath in append mode, which creates a fresh file if the old one was deleted.
        // On failure it returns false and writer keeps its previous value.
        try {
            if (null != writer) {
                writer.close();
            }
        } catch (IOException e) {
        }
        try {
            writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(filePath, true), "UTF-8"));
            return true;
        } catch (Exception e) {
            try {
                if (null != writer) {
                    writer.close();
                }
            } catch (IOException ignore) {
            }
            return false;
        }
    }

    private static void produce(String logLevel, Class cls, String tag, String msg) {
        // Lines logged before start or after stop are dropped silently.
        if (!canWrite || null == msgQueue) {
            return;
        }
        try {
            // Each line reads "time class level/tag: msg" plus a newline. A null class leaves the
            // class field empty, so produce("E", null, "net", "fail") gives "<time>  E/net: fail".
            String log = String.format(Locale.CHINA, "%s %s %s/%s: %s\n",
                    ((SimpleDateFormat) df.clone()).format(new Date()), cls == null || cls.getName() == null ? "" : cls.getName(), logLevel, tag, msg);
            msgQueue.offer(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void i(Class cls, String tag, String msg) {
        produce("I", cls, tag, msg);
    }

    /**
     * The two-argument forms pass an empty tag, which gives "I/: msg".
     */
    public static void i(Class cls, String msg) {
        produce("I", cls, "", msg);
    }

    public static void d(Class cls, String tag, String msg) {
        produce("D", cls, tag, msg);
    }

    public static void d(Class cls, String msg) {
        produce("D", cls, "", msg);
    }

    public static void w(Class cls, String tag, String msg) {
        produce("W", cls, tag, msg);
    }

    public static void w(Class cls, String msg) {
        produce("W", cls, "", msg);
    }

    public static void e(Class cls, String tag, String msg) {
        produce("E", cls, tag, msg);
    }

    public static void e(Class cls, String msg) {
        produce("E", cls, "", msg);
    }

    /**
     * 描述：增加当前视频播放位置点，便于排查问题
     */
    public static void logWithVideoPosition(Class cls, String tag, String msg) {
        // Prefixes the last value given to updatePosition. For example, position 1200 with msg
        // "stall" logs "currentPos=1200, stall" at level D.
        String newMsg = "currentPos=" + currentPosition + ", " + msg;
        produce("D", cls, tag, newMsg);
    }

    /**
     * 描述：更新当前视频播放的位置点
     */
    public static void updatePosition(int position) {
        currentPosition = position;
    }

    private static class ConsumerThread extends Thread {
        /**
         * Set by stop through sendExitSignal. The loop also ends once consumerThread no longer
         * refers to this thread.
         */
        private boolean exitSignal = false;

        public void sendExitSignal() {
            exitSignal = true;
        }

        @Override
        public void run() {
            long now, last = System.currentTimeMillis();
            String log;
            while (!exitSignal && this == consumerThread) {
                log = null;
                try {
                    now = System.currentTimeMillis();
                    // check the log file at most every 10 seconds
                    if (now - last > 10 * 1000) {
                        last = now;
                        try {
                            // A file removed from outside is recreated by reopening the writer. A
                            // file past maxLogFileLength is deleted and started again empty, so
                            // its earlier lines are lost.
                            if (null != file && !file.exists()) {
                                Log.i("FileLog", "found log file is not exists, will create it");
                                resetWriter();
                            } else if (null != file && file.exists() && file.length() > maxLogFileLength) {
                                Log.i("FileLog", "log file is too big, will recreate it");
                                file.delete();
                                resetWriter();
                            }
                        } catch (Exception e) {
                            // Skips this round's poll. last has already been updated, so the next
                            // check waits another 10 seconds.
                            continue;
                        }
                    }
                    try {
                        if (null != msgQueue) {
                            // The 5-second timeout wakes the loop even when nothing is logged, so
                            // it can recheck the exit condition and the file.
                            log = msgQueue.poll(5, TimeUnit.SECONDS);
                        }
                    } catch (InterruptedException e) {
                    }
                    if (null != log) {
                        // start and stop are static synchronized and so hold this same lock. A
                        // write therefore cannot overlap stop closing the writer.
                        synchronized (LogFileUtils.class) {
                            if (canWrite) {
                                if (null == writer) {
                                    // Writer is null, reset it
                                    resetWriter();
                                }
                                try {
                                    writer.write(log);
                                    // A flush after every line keeps the file current if the
                                    // process dies, at the cost of one flush per message.
                                    writer.flush();
                                } catch (Exception e) {
                                    // something writer failed, reset it
                                    resetWriter();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            Log.i("FileLog", "ConsumerThread exit, exitSignal=" + exitSignal + ", thread is valid=" + (this == consumerThread));
        }
    }

    /**
     * Both callbacks run on the main thread, from onPostExecute.
     */
    public interface IZipCallback {
        void zipSuccess(String zipFilePath);

        void zipFailed(String errorMsg);
    }

    /**
     * 作用：压缩路径下的日志文件
     */
    public static void zipLogFiles(final IZipCallback zipCallback) {
        // Compression runs on AsyncTask's background thread. Success or failure is carried in the
        // returned string, with an "error:" prefix marking failure.
        new AsyncTask<Void, Void, String>() {

            @Override protected String doInBackground(Void... params) {
                try {
                    ZipUtils.compress(getLogDirPath(), ZIP_LOG_PATH);
                } catch (IOException e) {
                    e.printStackTrace();
                    return "error:" + e.getMessage();
                }
                return ZIP_LOG_PATH;
            }

            @Override protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // For example, an IOException with the message "No space" returns "error:No
                // space", so zipFailed receives "No space".
                if (s.startsWith("error:")) {
                    zipCallback.zipFailed(s.substring("error:".length()));
                } else {
                    zipCallback.zipSuccess(s);
                }
            }
        }.execute();

    }

    /**
     * Assigned only in start.
     */
    private static String ZIP_LOG_PATH;

    /**
     * 删除压缩文件
     */
    public static boolean deleteZipLogFiles() {
        // Returns true only if the zip existed and was removed; a missing file gives false.
        File f = new File(ZIP_LOG_PATH);
        return f.exists() && f.delete();
    }
}
