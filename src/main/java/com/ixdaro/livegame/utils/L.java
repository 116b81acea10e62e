/*
 * Logging and diagnostics helpers. The log methods go through print, which respects the isDebug
 * switch and splits long messages into 3500-character logcat chunks. writeLogFile and
 * writeNetLogFile hand work to ThreadManager.runThread and share one lock, so their file writes
 * are serialized. Each writes a timestamped line into a per-day folder under the app's external
 * "Log" directory and prunes old day folders. getOutNetIP tries several public IP lookup services
 * in order and falls back to the Wi-Fi address from getInNetIp.
 */
package com.ixdaro.livegame.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelvanex.baselib.ThreadManager;
import com.ixdaro.livegame.app.GameApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 打印 类
 *
 */
public class L {
    /**
     * TAG
     */
    private static final String TAG = "log_show";
    /**
     * Global switch checked by every log method and by print; it starts true until init changes
     * it.
     */
    public static boolean isDebug = true;
    /**
     * Shared by both file writers, so local.txt and net.txt writes, folder creation and pruning
     * never interleave between threads.
     */
    private static Object lock = new Object();

    public static void init(boolean isDebug) {
        L.isDebug = isDebug;
    }


    public static void i(String content) {
        if (L.isDebug) {
            print(L.TAG, content, "i");
        }
    }

    public static void d(String content) {
        if (L.isDebug) {
            print(L.TAG, content, "d");
        }
    }

    public static void e(String content) {
        if (L.isDebug) {
            print(L.TAG, content, "e");
        }
    }

    public static void v(String content) {
        if (L.isDebug) {
            print(L.TAG, content, "v");
        }
    }

    public static void i(String tag, String content) {
        if (L.isDebug) {
            print(tag, content, "i");
        }
    }

    public static void d(String tag, String content) {
        if (L.isDebug) {
            print(tag, content, "d");
        }
    }

    /**
     * Unlike the other wrappers, this one catches exceptions from print, such as a null message,
     * and only prints their stack trace.
     */
    public static void e(String tag, String content) {
        try {
            if (L.isDebug) {
                print(tag, content, "e");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void v(String tag, String content) {
        if (L.isDebug) {
            print(tag, content, "v");
        }
    }

    /**
     * 打印开关
     *
     * @param tag   TAG
     * @param msg   打印内容
     * @param level 日志级别：i、d、e、w、v
     */
    public static void print(String tag, String msg, String level) {
        // A null or empty tag falls back to the default tag.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (isDebug) {
            int maxLength = 3500;
            String finalMessage;
            // msg must not be null, since its length is read here. time is the number of extra
            // chunks: a 5000-character message gives time 1, so the loop logs characters 0–3499,
            // then 3500–4999 with a continuation prefix that shows i/time.
            int time = msg.length() / maxLength;
            for (int i = 0; i <= time; i++) {
                String messagePre = "";
                if (i != 0) {
                    messagePre = String.format("承接上面 log （剩余：%d/%d）：  \n", i, time);
                }
                // The end index is clamped to the message length. When the length is an exact
                // multiple of 3500, the last pass logs only the prefix with an empty substring.
                int end = (i + 1) * maxLength;
                if (end > msg.length()) {
                    end = msg.length();
                }
                finalMessage = messagePre + msg.substring(i * maxLength, end);

                // Only "w" and the four wrapper levels are recognised, and any other level string
                // logs as an error.
                switch (level) {
                    case "i":
                        Log.i(tag, finalMessage);
                        break;
                    case "e":
                        Log.e(tag, finalMessage);
                        break;
                    case "d":
                        Log.d(tag, finalMessage);
                        break;
                    case "w":
                        Log.w(tag, finalMessage);
                        break;
                    case "v":
                        Log.v(tag, finalMessage);
                        break;
                    default:
                        Log.e(tag, finalMessage);
                        break;
                }
            }
        }
    }

    /**
     * 写入文件语句
     *
     * @param msg 打印内容
     */
    public static void writeLogFile(final String msg) {
        // The message is echoed to logcat (when isDebug) before the lock is taken, then written to
        // the day's local.txt.
        ThreadManager.runThread(() ->
        {
            e("writeLogFile--" + msg);
            synchronized (lock) {
                try {
                    File mFileDir = GameApplication.applicationContext().getExternalFilesDir("Log");
                    if (!mFileDir.exists()) {
                        mFileDir.mkdir();
                    }
                    Date d = new Date();
                    // Folders are named by the date in yyyyMMdd form, which checkIsBetween later
                    // parses back to decide what to prune.
                    String dateFileName = DateUtil.getStringByFormat(d, "yyyyMMdd");
                    String mFilePath = mFileDir.getPath() + File.separator + dateFileName;
                    boolean inCreateFile = FileHelper.createDirs(mFilePath);
                    if (inCreateFile) {
                        File file = new File(mFilePath, "local.txt");

                        try {
                            //如果文件不存在，则创建一个文件
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            //删除超过三天的日志目录以及非目录文件
                            File[] dicArr = mFileDir.listFiles();
                            for (File dic : dicArr) {
                                if (dic.isDirectory()) {
                                    String path = dic.getPath();
                                    if (!checkIsBetween(dic.getName())) {
                                        FileHelper.deleteFolder(path);

                                    }
                                } else {
                                    FileHelper.deleteFolder(dic.getPath());
                                }
                            }
                        } catch (Exception e) {
                        }
                        // 文件写入
                        FileWriter fw;
                        if (file.exists()) {
                            // A file larger than 100000 bytes is opened without append, so it is
                            // truncated and restarts with this single line; smaller files are
                            // appended to.
                            if (file.length() > 100000) {
                                fw = new FileWriter(file, false);
                            } else {
                                fw = new FileWriter(file, true);
                            }
                        } else {
                            fw = new FileWriter(file, false);
                        }

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
                        String time = simpleDateFormat.format(d);
                        try {
                            // Each entry is one line in the form "[MM-dd HH:mm:ss] message", using
                            // the same Date that chose the folder.
                            fw.write(String.format("[%s] %s", time, msg) + "\n");
                            fw.flush();
                        } finally {
                            fw.close();
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    L.e("writeLogFile--" + e.getMessage());
                }

            }
        }
        );
    }

    /**
     * 判断是否在三天之内
     *
     * @param fileName 文件名称
     * @return 是否在三天之内
     */
    private static boolean checkIsBetween(String fileName) {
        // Measures how far the folder's parsed date lies before the reference time from
        // DateUtil.getTimesmorning. Anything more than 72 hours (259200000 ms) earlier returns
        // false and is deleted by the caller.
        try {
            Date date = DateUtil.getTimesmorning();
            long diff = date.getTime() - DateUtil.getTimeStampByDate(fileName, "yyyyMMdd");
            if (diff > (3600L * 1000 * 72)) {
                L.e(fileName + "被删除");
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A name that fails to parse also returns false, so the folder is deleted.
        return false;
    }

    /**
     * Same flow as writeLogFile, but it writes to net.txt in the same day folder and does not echo
     * the message to logcat. Its error log still uses the writeLogFile prefix.
     */
    public static void writeNetLogFile(final String msg) {
        ThreadManager.runThread(
                () -> {

                    // Same lock as writeLogFile, so the two writers never prune or write at the
                    // same time.
                    synchronized (lock) {
                        try {
                            File mFileDir = GameApplication.applicationContext().getExternalFilesDir("Log");
                            if (!mFileDir.exists()) {
                                mFileDir.mkdir();
                            }
                            Date d = new Date();
                            String dateFileName = DateUtil.getStringByFormat(d, "yyyyMMdd");
                            String mFilePath = mFileDir.getPath() + File.separator + dateFileName;
                            boolean inCreateFile = FileHelper.createDirs(mFilePath);
                            if (inCreateFile) {
                                File file = new File(mFilePath, "net.txt");

                                try {
                                    //如果文件不存在，则创建一个文件
                                    if (!file.exists()) {
                                        file.createNewFile();
                                    }
                                    //删除超过三天的日志目录以及非目录文件
                                    File[] dicArr = mFileDir.listFiles();
                                    for (File dic : dicArr) {
                                        if (dic.isDirectory()) {
                                            String path = dic.getPath();
                                            if (!checkIsBetween(dic.getName())) {
                                                FileHelper.deleteFolder(path);

                                            }
                                        } else {
                                            FileHelper.deleteFolder(dic.getPath());
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                // 文件写入
                                FileWriter fw;
                                if (file.exists()) {
                                    // Same 100000-byte threshold as local.txt: above it, the file
                                    // is overwritten instead of appended.
                                    if (file.length() > 100000) {
                                        fw = new FileWriter(file, false);
                                    } else {
                                        fw = new FileWriter(file, true);
                                    }
                                } else {
                                    fw = new FileWriter(file, false);
                                }

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
                                String time = simpleDateFormat.format(d);
                                try {
                                    fw.write(String.format("[%s] %s", time, msg) + "\n");
                                    fw.flush();
                                } finally {
                                    fw.close();
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            L.e("writeLogFile--" + e.getMessage());
                        }

                    }
                }
        );
    }

    /**
     * 线上环境查询外网IP的集合
     */
    private static String[] platforms = {
            "http://pv.sohu.com/cityjson",
            "http://pv.sohu.com/cityjson?ie=utf-8",
            "http://ip.chinaz.com/getip.aspx"
    };

    /**
     * 查询外网IP，首次调用传入0
     *
     * @param which 查询平台的下标，失败时依次尝试下一个，全部失败则返回内网ip
     */
    public static String getOutNetIP(final Context context, int which) {
        // Recursion advances which by one on any non-200 response, exception or parse failure.
        // Once it passes the last service, the result comes from getInNetIp. The call does
        // blocking network I/O with 5 s connect and read timeouts per attempt, on the caller's
        // thread.
        if (which < platforms.length) {
            try {
                URL url = new URL(platforms[which]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setReadTimeout(5000);
                connection.setConnectTimeout(5000);
                connection.setDoInput(true);
                connection.setUseCaches(false);
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    try {
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                    } finally {
                        reader.close();
                        connection.disconnect();
                    }
                    // Responses from services 0 and 1 carry a JSON object inside other text, so
                    // the span from the first '{' to the first '}' is cut out and its "cip" field
                    // is returned.
                    if (which == 0 || which == 1) {
                        String str = stringBuilder.substring(stringBuilder.indexOf("{"), stringBuilder.indexOf("}") + 1);
                        JSONObject object = new JSONObject(str);
                        return object.getString("cip");
                    } else if (which == 2) {
                        // Service 2 is parsed as a whole JSON body, and its "ip" field is read.
                        JSONObject object = new JSONObject(stringBuilder.toString());
                        return object.getString("ip");
                    }
                } else {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return getOutNetIP(context, which + 1);
        } else {
            return getInNetIp(context);
        }

    }

    /**
     * 内网ip
     */
    public static String getInNetIp(final Context context) {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        //判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            // If Wi-Fi is off, this turns it on before reading the connection info.
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return intToIp(ipAddress);
    }

    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
}
