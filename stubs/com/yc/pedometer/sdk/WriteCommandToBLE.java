/*
 * STAND-IN for the band: no wristband exists here. This class only logs (tag "WriteCommandToBLE")
 * the command that the app would send the band over Bluetooth; nothing is sent.
 */
package com.yc.pedometer.sdk;

import android.content.Context;
import android.util.Log;

public class WriteCommandToBLE {

    private static final String TAG = "WriteCommandToBLE";
    private static WriteCommandToBLE instance;

    public static WriteCommandToBLE getInstance(Context context) {
        if (instance == null) {
            instance = new WriteCommandToBLE();
        }
        return instance;
    }

    /**
     * Turns the band's automatic mood, pressure and fatigue test on or off, one test every
     * interval minutes.
     */
    public void setMoodPressureFatigueAutoTest(boolean enable, int interval) {
        Log.i(TAG, "setMoodPressureFatigueAutoTest enable=" + enable + " interval=" + interval);
    }
}
