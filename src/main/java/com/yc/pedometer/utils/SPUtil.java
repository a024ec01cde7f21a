package com.yc.pedometer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yc.pedometer.PedometerApplication;

/**
 * The app's settings in the SharedPreferences file SP_NAME. The band's own values (connection,
 * function list, heart support) are written by the band's side; this app only reads them.
 */
public class SPUtil {

    public static final String SP_NAME = "pedometer_settings";

    // Written by the band's side
    public static final String BLE_CONNECT_STATUS = "ble_connect_status";
    public static final String FUNCTION_LIST_SEVEN = "function_list_seven";
    public static final String SUPPORT_HEART_FUNCTION = "support_heart_function";

    // The user's settings
    public static final String KM_TYPE = "km_type";
    public static final String MOOD_AUTO_SWITCH = "mood_auto_switch";
    public static final String MOOD_AUTO_INTERVAL = "mood_auto_interval";
    public static final String MOOD_TIME_PERIOD_SWITCH = "mood_time_period_switch";
    public static final String MOOD_AUTO_START_TIME = "mood_auto_start_time";
    public static final String MOOD_AUTO_END_TIME = "mood_auto_end_time";

    private static SPUtil instance;

    public static SPUtil getInstance() {
        if (instance == null) {
            instance = new SPUtil();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return PedometerApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBleConnectStatus() {
        return getSp().getBoolean(BLE_CONNECT_STATUS, false);
    }

    /**
     * The band's seventh function list value, a bit mask; 0 until a band has stored one.
     */
    public int getFunctionListSeven() {
        return getSp().getInt(FUNCTION_LIST_SEVEN, 0);
    }

    public boolean isSupportHeartFunction() {
        return getSp().getBoolean(SUPPORT_HEART_FUNCTION, false);
    }

    /**
     * Metric units unless the user picked miles.
     */
    public boolean isKmType() {
        return getSp().getBoolean(KM_TYPE, true);
    }

    public boolean getMoodAutoSwitch() {
        return getSp().getBoolean(MOOD_AUTO_SWITCH, false);
    }

    public void setMoodAutoSwitch(boolean enable) {
        getSp().edit().putBoolean(MOOD_AUTO_SWITCH, enable).apply();
    }

    /**
     * Minutes between two automatic mood tests.
     */
    public int getMoodAutoInterval() {
        return getSp().getInt(MOOD_AUTO_INTERVAL, 60);
    }

    public void setMoodAutoInterval(int minutes) {
        getSp().edit().putInt(MOOD_AUTO_INTERVAL, minutes).apply();
    }

    public boolean getMoodTimePeriodSwitch() {
        return getSp().getBoolean(MOOD_TIME_PERIOD_SWITCH, false);
    }

    public void setMoodTimePeriodSwitch(boolean enable) {
        getSp().edit().putBoolean(MOOD_TIME_PERIOD_SWITCH, enable).apply();
    }

    /**
     * Minutes of the day, 480 (08:00) by default.
     */
    public int getMoodAutoStartTime() {
        return getSp().getInt(MOOD_AUTO_START_TIME, 8 * 60);
    }

    public void setMoodAutoStartTime(int minuteOfDay) {
        getSp().edit().putInt(MOOD_AUTO_START_TIME, minuteOfDay).apply();
    }

    /**
     * Minutes of the day, 1320 (22:00) by default.
     */
    public int getMoodAutoEndTime() {
        return getSp().getInt(MOOD_AUTO_END_TIME, 22 * 60);
    }

    public void setMoodAutoEndTime(int minuteOfDay) {
        getSp().edit().putInt(MOOD_AUTO_END_TIME, minuteOfDay).apply();
    }
}
