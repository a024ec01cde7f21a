package com.yc.pedometer.log;

import com.yc.pedometer.PedometerApplication;

import java.io.File;

/**
 * Where the file loggers keep their files: one folder per log type under the app's files dir.
 */
public class LogShareUtils {

    private static LogShareUtils instance;

    public static LogShareUtils getInstance() {
        if (instance == null) {
            instance = new LogShareUtils();
        }
        return instance;
    }

    /**
     * The folder of this log type, made if it is missing.
     */
    public String getLogDir(int type) {
        File dir = new File(PedometerApplication.getContext().getFilesDir(), "log/" + type);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
