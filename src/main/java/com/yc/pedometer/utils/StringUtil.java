package com.yc.pedometer.utils;

import com.yc.pedometer.PedometerApplication;

/**
 * Reads string resources where no Context is at hand.
 */
public class StringUtil {

    private static StringUtil instance;

    public static StringUtil getInstance() {
        if (instance == null) {
            instance = new StringUtil();
        }
        return instance;
    }

    public String getStringResources(int resId) {
        return PedometerApplication.getContext().getString(resId);
    }
}
