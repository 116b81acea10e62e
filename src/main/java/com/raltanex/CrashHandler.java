/*
 * Process-wide uncaught exception handler that saves each crash as a text file and then hands the
 * exception on. init must run first: it resolves the crash directory, saves the previous default
 * handler, installs this instance and stores the application context. On a crash, the handler
 * writes a timestamped file holding the time, app and device info, and the stack trace. It then
 * calls the saved handler. If external storage is not mounted, no file is written.
 */
package com.raltanex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.pelvanex.baselib.utils.StorageUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 简介： 自定义错误处理，收集错误信息.
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler systemDefaultHandler;
    /**
     * Context对象
     */
    private Context mContext;
    /**
     * 自定义文件名称
     */
    private static final String FILE_NAME = "crash";
    /**
     * 文件路径
     */
    private static String FILE_PATH = "";
    /**
     * 文件的后缀名
     */
    private static final String FILE_SUFFIX_NAME = ".txt";

    /** 保证只有一个CrashHandler实例 */
    private static CrashHandler instance = new CrashHandler();

    /** 获取CrashHandler实例 ,单例模式 */

    public static CrashHandler getInstance() {
        // The instance is created eagerly when the class loads; the private constructor prevents
        // any other instance.
        return instance;
    }

    /**
     * 初始化工作
     */
    public void init(Context context) {
        // The previous default handler is read before this one is installed, so chaining never
        // calls back into itself. mContext stays null until the last line of init.
        FILE_PATH = getFilePath(context);
        systemDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.mContext = context.getApplicationContext();
    }

    /** 错误存放目录 */
    public String getFilePath(Context context) {
        // A subfolder named For360 inside the storage cache directory.
        return  StorageUtils.getIndividualCacheDirectory(context, "For360").getPath();
    }

    /** 唯一的构造方法 */
    private CrashHandler() {
    }


    /**
     * 当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法, thread为出现未捕获异常的线程，ex为未捕获的异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Writes the crash file, then forwards the exception to the saved handler if any.
        writeExceptionToSDCard(ex);
        // Null only if no default handler existed when init ran.
        if (systemDefaultHandler != null) {
            // 交给系统默认的异常处理
            systemDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Any exception while writing is printed and swallowed, so a failed report never stops the
     * hand-off to the saved handler.
     */
    public void writeExceptionToSDCard(Throwable ex) {
        try {

            // sdcard是否存在
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                return;
            File crashDir = new File(FILE_PATH);
            if (!crashDir.exists())
                crashDir.mkdirs();
            // File names have one-second resolution, so two crashes within the same second get the
            // same name. FileWriter then overwrites the earlier file.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault());
            String time = format.format(new Date());
            String filename = FILE_PATH + "/" + FILE_NAME + "_" + time
                    + FILE_SUFFIX_NAME;

            File filepath = new File(filename);
            // A failure to create the file is only printed; FileWriter below still tries to create
            // it.
            if (!filepath.exists()) {
                try {
                    filepath.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            try {
                // Output order: timestamp, device info, blank line, stack trace. An exception from
                // writePhoneInfoToSDCard jumps to the catch and skips the stack trace.
                PrintWriter printWriter = new PrintWriter(new BufferedWriter(
                        new FileWriter(filepath)));

                printWriter.println(time);
                writePhoneInfoToSDCard(printWriter);
                printWriter.println();

                ex.printStackTrace(printWriter);
                printWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取手机信息写入到sdcard中
     */
    public void writePhoneInfoToSDCard(PrintWriter printWriter)
            throws PackageManager.NameNotFoundException {
        // Depends on mContext, which init sets; the package lookup can throw NameNotFoundException
        // to the caller.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo packageInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        printWriter.print("App_Version: ");
        printWriter.print(packageInfo.versionName + "_");
        // getLongVersionCode exists from API 28; older devices use the int versionCode field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            printWriter.println(packageInfo.getLongVersionCode());
        } else {
            printWriter.println(packageInfo.versionCode);
        }
        // Android版本号
        printWriter.print("Android Version: ");
        printWriter.print(Build.VERSION.RELEASE + "_");
        printWriter.println(Build.VERSION.SDK_INT);

        // 手机制造商
        printWriter.print("Manufacturer: ");
        printWriter.println(Build.MANUFACTURER);

        // 手机型号
        printWriter.print("Model: ");
        printWriter.println(Build.MODEL);


        printWriter.print("CPU ABI: ");
        // Build.CPU_ABI holds only the primary ABI.
        printWriter.println(Build.CPU_ABI);
    }
}
