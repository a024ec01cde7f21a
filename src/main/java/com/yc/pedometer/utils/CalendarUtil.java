package com.yc.pedometer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {

    /**
     * Today as yyyyMMdd, the form of the calendar columns and of the log file names.
     */
    public static String getCalendar() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * Shows a yyyyMMddHHmmss time as yyyy-MM-dd HH:mm:ss, and anything else as "".
     */
    public static String displayDateTimeSecond(String dateTime) {
        try {
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(dateTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
        } catch (ParseException e) {
            return "";
        }
    }
}
