/*
 * Turns the Android Application object into a process-wide singleton and crash handler. onCreate
 * stores the instance in a static field that getInstance and getBaseApplication read. It also
 * installs this object as the default handler for uncaught exceptions and registers a screen-state
 * receiver. A crash on a thread without its own handler goes through uncaughtException, which
 * writes the stack trace to a timestamped log file, starts the launcher activity and then kills
 * the process. exit finishes each tracked activity and then ends the process in one of two ways,
 * chosen by the ZCEXIT or YCEXIT marker.
 */
package com.dorroren.wispower_tongchen.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Log;

import com.mitaVia.AppConstants;
import com.mitaVia.CommonApplication;
import com.dorroren.wispower_tongchen.receiver.ScreenReceiver;
import com.evnotor.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseApplication extends CommonApplication implements Thread.UncaughtExceptionHandler {


    /**
     * Marker passed to exit. ZCEXIT ends through System.exit(0) alone, while YCEXIT or any other
     * value kills the process first.
     */
    public static final String ZCEXIT = "ZCEXIT";
    public static final String YCEXIT = "YCEXIT";
    public static final String TAG = "BaseApplication";
    /**
     * Null until onCreate runs, so both static getters return null before that point.
     */
    private static BaseApplication baseApplication = null;
    private Context mContext;



    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        baseApplication = this;
        // Crashes on any thread that has no handler of its own now reach uncaughtException in this
        // class.
        Thread.setDefaultUncaughtExceptionHandler(this);

        // The receiver is registered on the application itself, so it stays registered for as long
        // as the process lives.
        registerScreenReceiver();

    }


    /**
     * Null until a caller invokes setHandler; getHandler hands back whatever was stored last.
     */
    private Handler handler;


    private void registerScreenReceiver() {

        ScreenReceiver mScreenReceiver = new ScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenReceiver, filter);

    }

    /**
     * 获取单例实例（static 方式）
     */
    public static final BaseApplication getInstance() {
        return baseApplication;
    }

    /**
     * 获取BaseApplication对象
     *
     * @return onCreate之前为null
     */
    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only suggests a collection to the runtime; it does not force one.
        System.gc();
    }

    /**
     * 捕捉异常，写入日志后重启应用
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The finally block runs even if reporting or the relaunch throws, so a failure while
        // reporting still ends with the process being killed.
        try {
            doCrashReport(thread, ex);
        } finally {
            // System.exit(1) is reached only if killProcess has not already ended the process.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * app异常崩溃日志输出
     */
    private void doCrashReport(Thread thread, Throwable ex) {

        try {
            // These three seconds and the later two-second pause run on the crashing thread, so
            // the handler takes at least five seconds before the process ends.
            Thread.sleep(3000);
        } catch (final InterruptedException e) {
            LogUtil.logError(TAG, e.getMessage());
        }


        final String ERROR_FOLDER_NAME = AppConstants.errorLogName;
        // The folder path comes from AppConstants. If the folder cannot be created, the
        // FileOutputStream below throws and the catch only logs it, so the relaunch still happens.
        File dir = new File(ERROR_FOLDER_NAME);
        if (!dir.isDirectory()) {
            if (!dir.mkdirs()) {
                dir.mkdirs();
            }
        }

        StringBuffer sb = new StringBuffer();

        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // get error info
        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace already prints the Caused by chain, and the loop then appends each
        // cause's own full trace, so a crash with one cause lists that cause twice.
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(writer.toString());
        try {
            final String crash = formatter.format(new Date());
            // The name is the crash time to the second, in the form yyyy-MM-dd-HH-mm-ss.log. Two
            // crashes in the same second share a name, and the second file replaces the first.
            String filename = ERROR_FOLDER_NAME + File.separator + crash + ".log";
            FileOutputStream fos = new FileOutputStream(filename);
            // getBytes encodes with the platform default charset.
            fos.write(sb.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            Log.e(TAG, "error : ", e);
        }

        LogUtil.logError("restart","1");

        // The launcher intent for this package is started before the finally block kills the
        // current process, so the new launch is what brings the app back.
        Intent intent = getBaseApplication().getPackageManager()
                .getLaunchIntentForPackage(getBaseApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseApplication().startActivity(intent);

    }


    /**
     * 退出关闭所有Activity
     */
    public void exit(String type) {
        try {
            // activityList is inherited from the parent class; null entries are skipped.
            for (Activity activity : activityList) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            // equals is called on type, so a null type throws a NullPointerException from inside
            // this catch.
            if (type.equals(ZCEXIT)) {
                //正常退出JVM
                System.exit(0);
            } else {
                //异常退出
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return;
        } catch (Throwable t) {
            if (type.equals(ZCEXIT)) {
                //正常退出JVM
                System.exit(0);
            } else {
                //异常退出
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            throw t;
        }

        // Reached once every activity has finished without an exception; the same two exit paths
        // apply here.
        if (type.equals(ZCEXIT)) {
            //正常退出JVM
            System.exit(0);
        } else {
            //异常退出
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * Returns the application context captured in onCreate, which is null before that.
     */
    public Context getmContext() {
        return mContext;
    }


    public Handler getHandler() {
        return handler;
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }


}
