/*
 * A static logger: each level method (i, d, v, w, e) sends its text to logcat while DEBUG is on,
 * then hands it to printText, which appends a "tag: text" line to a log file while PRINT is on.
 * The two flags are separate static switches, so turning logcat output off leaves file writing
 * running, and the reverse. A null message is written as the word "null" in both places. The file
 * path is chosen once and cached in fileName for the rest of the process.
 */
package com.yc.pedometer.log;

import android.text.TextUtils;
import android.util.Log;

import com.yc.pedometer.utils.CalendarUtil;

public class LogUpdate {

    private static final String TAG = "LogUpdate";
    private static boolean DEBUG = true;
    private static boolean PRINT = true;

    // 设置TAG是否显示
    public static void setLogEnable(boolean logEnable) {
        DEBUG = logEnable;
    }
    public static boolean getLogEnable() {
        return DEBUG;
    }

    // 是否写入本地
    public static void setPrintEnable(boolean enable) {
        PRINT = enable;
    }
    public static boolean getPrintEnable() {
        return PRINT;
    }

    //保存本地
    private static String fileName;

    // Informational
    public static void i(Object o) {
        if(DEBUG){
            Log.i(TAG, null == o ? "null" : o.toString());
        }
        printText(TAG,o);
    }

    public static void i(String customTAG, Object o) {
        if(DEBUG){
            Log.i(customTAG, null == o ? "null" : o.toString());
        }
        printText(customTAG,o);
    }

    // Debug
    public static void d(Object o){
        if(DEBUG){
            Log.d(TAG, null == o ? "null" : o.toString());
        }
        printText(TAG,o);
    }

    public static void d(String customTAG, Object o){
        if(DEBUG){
            Log.d(customTAG, null == o ? "null" : o.toString());
        }
        printText(customTAG,o);
    }

    // Verbose
    public static void v(Object o) {
        if(DEBUG){
            Log.v(TAG, null == o ? "null" : o.toString());
        }
        printText(TAG,o);
    }

    public static void v(String customTAG, Object o) {
        if(DEBUG){
            Log.v(customTAG, null == o ? "null" : o.toString());
        }
        printText(customTAG,o);
    }

    //Warning
    public static void w(Object o) {
        if(DEBUG){
            Log.w(TAG, null == o ? "null" : o.toString());
        }
        printText(TAG,o);
    }

    public static void w(String customTAG, Object o) {
        if(DEBUG){
            Log.w(customTAG, null == o ? "null" : o.toString());
        }
        printText(customTAG,o);
    }

    //Error
    public static void e(Object o) {
        if(DEBUG){
            Log.e(TAG, null == o ? "null" : o.toString());
        }
        printText(TAG,o);
    }

    public static void e(String customTAG, Object o) {
        if(DEBUG){
            Log.e(customTAG, null == o ? "null" : o.toString());
        }
        printText(customTAG,o);
    }

    /**
     * The Throwable's stack trace goes only to logcat; the file line holds just the tag and the
     * message.
     */
    public static void e(String customTAG, Object o, Throwable e) {
        if(DEBUG){
            Log.e(customTAG, null == o ? "null" : o.toString(), e);
        }
        printText(customTAG,o);
    }


    //abstract out the operations in private
    private static void printText(String tag,Object o){
        // The path is built lazily from log directory 8, the CalendarUtil value and ".log", so the
        // first write fixes the file name; later calls reuse it even if the CalendarUtil value
        // changes.
        if (PRINT) {
            if (TextUtils.isEmpty(fileName)) {
                fileName = LogShareUtils.getInstance().getLogDir(8) + "/" + CalendarUtil.getCalendar() + ".log";
            }
            String sb = tag +
                    ": " +
                    (null == o ? "null" : o.toString());
            if(TextUtils.isEmpty(fileName)) return;
            LogWrite.printText(fileName,sb);
        }
    }

}
