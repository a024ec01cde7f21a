package com.yc.pedometer.log;

import android.text.TextUtils;
import android.util.Log;

import com.yc.pedometer.utils.CalendarUtil;

/**
 * Logger of the home screen's charts, of the same kind as LogUpdate: each line goes to logcat and
 * to the day's file of log type 1.
 */
public class LogHome {

    private static final String TAG = "LogHome";

    private static String fileName;

    public static void i(Object o) {
        i(TAG, o);
    }

    public static void i(String customTAG, Object o) {
        String text = null == o ? "null" : o.toString();
        Log.i(customTAG, text);
        if (TextUtils.isEmpty(fileName)) {
            fileName = LogShareUtils.getInstance().getLogDir(1) + "/" + CalendarUtil.getCalendar() + ".log";
        }
        LogWrite.printText(fileName, customTAG + ": " + text);
    }
}
