/*
 * A static logger with the same shape as LogUpdate: level methods write to logcat while DEBUG is
 * on and append "tag: text" lines to a file while PRINT is on, with null written as "null". It
 * differs in two ways: its file lives under log directory 101, and e(String, Object) splits long
 * text into LOG_MAXLENGTH-character pieces. The DEBUG and PRINT flags and the cached file name are
 * static, so they are shared by every caller in the process.
 */
package com.yc.pedometer.log;

import android.text.TextUtils;
import android.util.Log;

import com.yc.pedometer.utils.CalendarUtil;

public class LogUtils {

    private static final String TAG = "LogUtils";
    private static boolean DEBUG = true;
    private static boolean PRINT = true;
    private static final int LOG_MAXLENGTH = 2000;// 单段日志最大长度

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

    /**
     * Unlike every other level method here, this one does all its work inside the DEBUG check, so
     * with DEBUG off nothing reaches the file either, whatever PRINT says.
     */
    public static void e(String customTAG, Object o) {
        if(DEBUG){
            if (o == null) {
                Log.e(customTAG, "null");
                printText(customTAG,o);
                return;
            }
            // Example with 4500 characters: round 0 logs characters 0–2000 as "tag 0" and round 1
            // logs 2000–4000 as "tag 1". Then 4500 ≤ 6000, so the last 500 go out under the plain
            // tag and the loop breaks. Text of exactly 2000 characters is a single piece.
            int strLength = o.toString().length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            // Each split piece is tagged with its index, as "tag 0", "tag 1" and so on; the last
            // piece keeps the plain tag. Logcat and the file get the same pieces. The loop
            // stops after 100 pieces, so text beyond 200000 characters never reaches logcat.
            for (int i = 0; i < 100; i++) {
                if (strLength <= end) {
                    Log.e(customTAG, o.toString().substring(start));
                    printText(customTAG,o.toString().substring(start));
                    break;
                }
                // 分段截取字符串
                Log.e(customTAG + " " + i, o.toString().substring(start, end));
                // In the file every piece, including the indexed ones, is written under the plain
                // tag.
                printText(customTAG,o.toString().substring(start, end));
                start = end;
                end = end + LOG_MAXLENGTH;
            }

        }
    }

    //abstract out the operations in private
    private static void printText(String tag,Object o){
        if (PRINT) {
            // The path is fixed by the first write and cached for the process, built from log
            // directory 101, the CalendarUtil value and ".log".
            if (TextUtils.isEmpty(fileName)) {
                fileName = LogShareUtils.getInstance().getLogDir(101) + "/" + CalendarUtil.getCalendar() + ".log";
            }
            String sb = tag +
                    ": " +
                    (null == o ? "null" : o.toString());
            if(TextUtils.isEmpty(fileName)) return;
            LogWrite.printText(fileName,sb);
        }

    }


}
