package com.yc.pedometer;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application Context for the singletons that take none (SPUtil, StringUtil,
 * LogShareUtils).
 */
public class PedometerApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
